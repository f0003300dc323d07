package unnamed;

import android.content.Context;

public class SdkInitializer {
    public static boolean initialized;

    public void init(Context context) {
        initialized = true;
        AppLog.logAction("startup", "sdk", "initialized");
    }
}
