/*
 * Singleton that writes string preferences through SpUtil with the stored application.
 */
package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;

class SpManager {
    static final SpManager instance = new SpManager();

    void putString(String key, String value) {
        SpUtil.putString(AMapAppGlobal.getApplication(), key, value);
    }
}
