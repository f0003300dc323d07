/*
 * Holds the navigation SDK instance for the application; navi stays null until init runs.
 */
package unnamed;

import com.amap.api.navi.AMapNavi;
import com.autonavi.amap.app.AMapAppGlobal;

class NaviService {
    private static final NaviService instance = new NaviService();
    AMapNavi navi;

    static NaviService getInstance() { return instance; }
    void init() { navi = AMapNavi.getInstance(AMapAppGlobal.getApplication()); }
}
