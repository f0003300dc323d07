// Stand-in for the AMap search SDK's settings.
package com.amap.api.services.core;

public class ServiceSettings {
    private static final ServiceSettings instance = new ServiceSettings();
    public int protocol;
    public static ServiceSettings getInstance() { return instance; }
    public void setProtocol(int p) { protocol = p; }
}
