package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.Fenvenix.driver.R;
import com.autonavi.amap.app.AMapAppGlobal;

public class StartupPreloader {
    public static View[] views;

    public static void preloadConfig() { AppKeyConfig.getInstance().getAmapKey(); }

    public static void preloadData() {
        ProductInfo.setProductId(new SpStore(SpStore.Name.save_mult_cp).getString("productId", ""));
    }

    // The three screens' layouts are inflated once per process.
    public static void preloadViews() {
        if (views != null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(AMapAppGlobal.getApplication());
        views = new View[]{
                inflater.inflate(R.layout.blm_com_fenvenix_driver_z25_activity_z25, null),
                inflater.inflate(R.layout.blm_com_fenvenix_driver_z25_activity_ab26, null),
                inflater.inflate(R.layout.blm_com_fenvenix_driver_z25_activity_bb27, null)};
    }
}
