/*
 * Gates work on user consent read through SpUtil and, for navigation, on a granted fine location
 * permission.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.autonavi.amap.app.AMapAppGlobal;

class PrivacyHelper {
    // The consent screen stores "1" under privacy_agreed.
    static boolean isPrivacyAgreed() {
        return "1".equals(SpUtil.getString(AMapAppGlobal.getApplication(), "privacy_agreed"));
    }

    static boolean shouldInitNavi(Context context) {
        // Both conditions must hold; consent alone is not enough.
        return isPrivacyAgreed() && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
