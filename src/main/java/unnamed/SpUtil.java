package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
