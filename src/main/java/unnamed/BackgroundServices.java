/*
 * Marks background services as started and logs this under the startup module.
 */
package unnamed;

import android.content.Context;

class BackgroundServices {
    static boolean started;

    static void start(Context context) {
        started = true;
        AppLog.logAction("startup", "backgroundServices", "started");
    }
}
