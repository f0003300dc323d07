package unnamed;

import android.content.Context;

public class BackgroundServices {
    public static boolean started;

    public static void start(Context context) {
        started = true;
        AppLog.logAction("startup", "backgroundServices", "started");
    }
}
