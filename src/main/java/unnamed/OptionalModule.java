package unnamed;

import android.content.Context;

public class OptionalModule {
    public static boolean initialized;

    public static void init(Context context) {
        initialized = true;
        AppLog.logAction("startup", "optionalModule", "initialized");
    }
}
