package unnamed;

import android.text.TextUtils;

public class UpgradeChecker {
    private static final UpgradeChecker instance = new UpgradeChecker();
    public boolean upgradeAvailable;

    public static UpgradeChecker getInstance() { return instance; }

    public void check() {
        String latest = CloudConfigManager.getInstance().getConfig("latest_version");
        upgradeAvailable = !TextUtils.isEmpty(latest) && !latest.equals(AppInfo.getVersionName());
        AppLog.logAction("upgrade", "check", latest + " " + upgradeAvailable);
    }
}
