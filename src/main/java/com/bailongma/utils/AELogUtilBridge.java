package com.bailongma.utils;

import unnamed.AppLog;

public class AELogUtilBridge {
    public static void addALCLogByGroup(String group, String a, String b, String c) {
        AppLog.logDetail(group, a, b, c);
    }
}
