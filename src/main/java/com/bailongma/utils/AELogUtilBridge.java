/*
 * Forwards grouped log entries unchanged to AppLog.logDetail, which writes to logcat and the ALC
 * log file.
 */
package com.bailongma.utils;

import unnamed.AppLog;

public class AELogUtilBridge {
    public static void addALCLogByGroup(String module, String event, String group, String detail) {
        AppLog.logDetail(module, event, group, detail);
    }
}
