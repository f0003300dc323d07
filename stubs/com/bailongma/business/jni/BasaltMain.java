// Stand-in for the native business core.
package com.bailongma.business.jni;

public class BasaltMain {
    public static OrderDataManager.IOrderDataMgr orderDataMgr;
    public static OrderOnlineEventMgr.IOrderEventMgr orderEventMgr;
    public static boolean pushProcessInitialized;
    public static void init(OrderDataManager.IOrderDataMgr data, OrderOnlineEventMgr.IOrderEventMgr events) { orderDataMgr = data; orderEventMgr = events; }
    public static void initInPushProcess() { pushProcessInitialized = true; }
}
