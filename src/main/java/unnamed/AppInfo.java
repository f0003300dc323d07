/*
 * Reads this app's version name from the package manager, using the application stored in
 * AMapAppGlobal.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

import com.autonavi.amap.app.AMapAppGlobal;

class AppInfo {
    static String getVersionName() {
        Application app = AMapAppGlobal.getApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string if the package lookup fails.
            return "";
        }
    }
}
