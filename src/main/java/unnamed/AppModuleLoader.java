/*
 * Marks app modules as loaded and logs this under the startup module.
 */
package unnamed;

import android.app.Application;

class AppModuleLoader {
    static boolean loaded;

    static void load(Application application) {
        loaded = true;
        AppLog.logAction("startup", "appModules", "loaded");
    }
}
