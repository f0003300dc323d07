/*
 * Wraps one private SharedPreferences file chosen by enum name; writes use apply, so memory
 * updates at once and the disk write happens later.
 */
package unnamed;

import android.content.*;

import com.autonavi.amap.app.AMapAppGlobal;

class SpStore {
    public enum Name { save_mult_cp }

    private final SharedPreferences prefs;

    SpStore(Name name) {
        prefs = AMapAppGlobal.getApplication().getSharedPreferences(name.name(), Context.MODE_PRIVATE);
    }

    String getString(String key, String def) { return prefs.getString(key, def); }
    void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
}
