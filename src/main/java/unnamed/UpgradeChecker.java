/*
 * Compares the cloud config's latest_version with the app's version name and keeps the result in
 * upgradeAvailable.
 */
package unnamed;

import android.text.TextUtils;

class UpgradeChecker {
    private static final UpgradeChecker instance = new UpgradeChecker();
    boolean upgradeAvailable;

    static UpgradeChecker getInstance() { return instance; }

    void check() {
        String latest = CloudConfigManager.getInstance().getConfig("latest_version");
        // A missing or empty value means no upgrade; any other mismatch, even an older version
        // string, counts as one.
        upgradeAvailable = !TextUtils.isEmpty(latest) && !latest.equals(AppInfo.getVersionName());
    }
}
