/*
 * Stores and reads strings in a private shared-preferences file named sp_util, which each call
 * opens again by name.
 */
package unnamed;

import android.content.*;

class SpUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    static String getString(Context context, String key) {
        // A key that was never stored gives null.
        return prefs(context).getString(key, null);
    }
}
