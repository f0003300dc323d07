package unnamed;

import android.app.Application;
import android.os.Build;

public class DeviceReporter {
    private static final DeviceReporter instance = new DeviceReporter();

    public static DeviceReporter getInstance() { return instance; }

    public void report(Application application) {
        int[] size = ScreenUtil.getScreenSize();
        AppLog.logAction("device", Build.MODEL, "Android " + Build.VERSION.RELEASE + " " + size[0] + "x" + size[1]);
    }
}
