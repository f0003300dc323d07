/*
 * Records statistics keys and logs them: preInit stores the app key and channel, and init stores
 * the push keys.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

class MobstatService {
    static String appKey, channel;
    static String[] pushKeys;

    static void preInit(Application application, String key, String statChannel) {
        appKey = key;
        channel = statChannel;
        AppLog.logAction("mobstat", "preInit", key + " " + statChannel);
    }

    static void init(Context context, String... keys) {
        pushKeys = keys;
        // Keys are joined by spaces; with no keys the detail is empty.
        AppLog.logAction("mobstat", "init", String.join(" ", keys));
    }
}
