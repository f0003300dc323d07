// Stand-in for the native core's order-data provider type.
package com.bailongma.business.jni;

public class OrderDataManager {
    public interface IOrderDataMgr { String getOrderData(); }
}
