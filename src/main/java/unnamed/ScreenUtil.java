package unnamed;

import android.util.DisplayMetrics;

import com.autonavi.amap.app.AMapAppGlobal;

public class ScreenUtil {
    // {width, height} in pixels.
    public static int[] getScreenSize() {
        DisplayMetrics metrics = AMapAppGlobal.getApplication().getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
