package unnamed;

import android.app.Application;

public class AppModuleLoader {
    public static boolean loaded;

    public static void load(Application application) {
        loaded = true;
        AppLog.logAction("startup", "appModules", "loaded");
    }
}
