/*
 * Singleton that gives access to the app's key and ID strings, each read from a string resource
 * through the application stored in AMapAppGlobal.
 */
package unnamed;

import com.Fenvenix.driver.R;
import com.autonavi.amap.app.AMapAppGlobal;

class AppKeyConfig {
    private static final AppKeyConfig instance = new AppKeyConfig();

    static AppKeyConfig getInstance() { return instance; }
    /**
     * Reads the resource on every call and caches nothing, so the application must already be
     * stored in AMapAppGlobal, as MapApplication.onCreate does before any startup task runs.
     */
    private String get(int id) { return AMapAppGlobal.getApplication().getString(id); }
    String getServerKey() { return get(R.string.server_key); }
    String getSecurityAppId() { return get(R.string.security_app_id); }
    String getSecurityKey() { return get(R.string.security_key); }
    String getAmapKey() { return get(R.string.amap_key); }
    String getStatAppKey() { return get(R.string.stat_app_key); }
    String getStatChannel() { return get(R.string.stat_channel); }
    String getPushAppId() { return get(R.string.push_app_id); }
    String getPushAppSecret() { return get(R.string.push_app_secret); }
    String getVendorAppId() { return get(R.string.vendor_app_id); }
    String getVendorAppKey() { return get(R.string.vendor_app_key); }
    String getExtraVendorAppId() { return get(R.string.extra_vendor_app_id); }
    String getExtraVendorAppKey() { return get(R.string.extra_vendor_app_key); }
}
