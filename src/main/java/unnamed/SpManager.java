package unnamed;

import com.autonavi.amap.app.AMapAppGlobal;

public class SpManager {
    public static final SpManager instance = new SpManager();

    public void putString(String key, String value) {
        SpUtil.putString(AMapAppGlobal.getApplication(), key, value);
    }
}
