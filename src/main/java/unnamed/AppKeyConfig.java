package unnamed;

import com.Fenvenix.driver.R;
import com.autonavi.amap.app.AMapAppGlobal;

public class AppKeyConfig {
    private static final AppKeyConfig instance = new AppKeyConfig();

    public static AppKeyConfig getInstance() { return instance; }
    private String get(int id) { return AMapAppGlobal.getApplication().getString(id); }
    public String getServerKey() { return get(R.string.server_key); }
    public String getSecurityAppId() { return get(R.string.security_app_id); }
    public String getSecurityKey() { return get(R.string.security_key); }
    public String getAmapKey() { return get(R.string.amap_key); }
    public String getStatAppKey() { return get(R.string.stat_app_key); }
    public String getStatChannel() { return get(R.string.stat_channel); }
    public String getPushAppId() { return get(R.string.push_app_id); }
    public String getPushAppSecret() { return get(R.string.push_app_secret); }
    public String getVendorAppId() { return get(R.string.vendor_app_id); }
    public String getVendorAppKey() { return get(R.string.vendor_app_key); }
    public String getExtraVendorAppId() { return get(R.string.extra_vendor_app_id); }
    public String getExtraVendorAppKey() { return get(R.string.extra_vendor_app_key); }
}
