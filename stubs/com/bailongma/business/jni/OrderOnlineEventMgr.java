// Stand-in for the native core's order-event provider type.
package com.bailongma.business.jni;

public class OrderOnlineEventMgr {
    public interface IOrderEventMgr { void postOrderEvent(String event, String group, String detail); }
}
