// Stand-in for the AMap navigation SDK.
package com.amap.api.navi;

import android.content.Context;

public class AMapNavi {
    private static final AMapNavi instance = new AMapNavi();
    public boolean useExtraGPSData;
    /**
     * The key is dropped here, unlike the SDK, which stores it.
     */
    public static void setApiKey(Context context, String key) { }
    public static AMapNavi getInstance(Context context) { return instance; }
    public void setIsUseExtraGPSData(boolean use) { useExtraGPSData = use; }
}
