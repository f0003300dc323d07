// Stand-in for the host SDK's application holder.
package com.autonavi.amap.app;

import android.app.Application;

public class AMapAppGlobal {
    private static Application application;
    public static Application getApplication() { return application; }
    public static void setApplication(Application app) { application = app; }
}
