/*
 * Logs the device model, the Android release and the screen size in pixels, for example 1080x2340.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

class DeviceReporter {
    private static final DeviceReporter instance = new DeviceReporter();

    static DeviceReporter getInstance() { return instance; }

    void report(Application application) {
        int[] size = ScreenUtil.getScreenSize();
        AppLog.logAction("device", Build.MODEL, "Android " + Build.VERSION.RELEASE + " " + size[0] + "x" + size[1]);
    }
}
