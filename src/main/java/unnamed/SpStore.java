package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.autonavi.amap.app.AMapAppGlobal;

public class SpStore {
    public enum Name { save_mult_cp }

    private final SharedPreferences prefs;

    public SpStore(Name name) {
        prefs = AMapAppGlobal.getApplication().getSharedPreferences(name.name(), Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) { return prefs.getString(key, def); }
    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
}
