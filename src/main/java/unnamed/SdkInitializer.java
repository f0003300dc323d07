/*
 * Marks the SDK as initialized and logs this under the startup module.
 */
package unnamed;

import android.content.Context;

class SdkInitializer {
    static boolean initialized;

    void init(Context context) {
        initialized = true;
        AppLog.logAction("startup", "sdk", "initialized");
    }
}
