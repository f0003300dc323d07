package unnamed;

import com.amap.api.navi.AMapNavi;
import com.autonavi.amap.app.AMapAppGlobal;

public class NaviService {
    private static final NaviService instance = new NaviService();
    public AMapNavi navi;

    public static NaviService getInstance() { return instance; }
    public void init() { navi = AMapNavi.getInstance(AMapAppGlobal.getApplication()); }
}
