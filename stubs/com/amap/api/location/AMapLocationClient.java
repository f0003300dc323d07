// Stand-in for the AMap location SDK.
package com.amap.api.location;

public class AMapLocationClient {
    public static void setApiKey(String key) { }
}
