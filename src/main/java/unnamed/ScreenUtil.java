/*
 * Returns the application's display size as width, then height, in pixels.
 */
package unnamed;

import android.util.DisplayMetrics;

import com.autonavi.amap.app.AMapAppGlobal;

class ScreenUtil {
    static int[] getScreenSize() {
        DisplayMetrics metrics = AMapAppGlobal.getApplication().getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
