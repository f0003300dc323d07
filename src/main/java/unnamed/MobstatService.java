package unnamed;

import android.app.Application;
import android.content.Context;

public class MobstatService {
    public static String appKey, channel;
    public static String[] pushKeys;

    public static void preInit(Application application, String key, String statChannel) {
        appKey = key;
        channel = statChannel;
        AppLog.logAction("mobstat", "preInit", key + " " + statChannel);
    }

    public static void init(Context context, String... keys) {
        pushKeys = keys;
        AppLog.logAction("mobstat", "init", String.join(" ", keys));
    }
}
