/*
 * Warms startup state before it is needed. It reads the map key from config once and copies the
 * saved productId into ProductInfo. It also inflates three screen layouts into a static array that
 * later code can reuse.
 */
package unnamed;

import android.view.*;

import com.Fenvenix.driver.R;
import com.autonavi.amap.app.AMapAppGlobal;

class StartupPreloader {
    static View[] views;

    static void preloadConfig() { AppKeyConfig.getInstance().getAmapKey(); }

    static void preloadData() {
        // A productId that was never saved becomes an empty string.
        ProductInfo.setProductId(new SpStore(SpStore.Name.save_mult_cp).getString("productId", ""));
    }

    static void preloadViews() {
        // Only the first call inflates, so later calls keep the same view objects.
        if (views != null) {
            return;
        }
        // Inflating with a null parent leaves each view unattached, so the root layout params in
        // its XML are not applied yet.
        LayoutInflater inflater = LayoutInflater.from(AMapAppGlobal.getApplication());
        views = new View[]{
                inflater.inflate(R.layout.blm_com_fenvenix_driver_z25_activity_z25, null),
                inflater.inflate(R.layout.blm_com_fenvenix_driver_z25_activity_ab26, null),
                inflater.inflate(R.layout.blm_com_fenvenix_driver_z25_activity_bb27, null)};
    }
}
