/*
 * Marks the optional module as initialized and logs this under the startup module.
 */
package unnamed;

import android.content.Context;

class OptionalModule {
    static boolean initialized;

    static void init(Context context) {
        initialized = true;
        AppLog.logAction("startup", "optionalModule", "initialized");
    }
}
