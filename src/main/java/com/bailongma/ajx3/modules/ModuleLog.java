/*
 * Receives JS error reports and writes each one as a single log line through AppLog, with the type
 * as the group and the URL, a space, then the message as the detail.
 */
package com.bailongma.ajx3.modules;

import com.autonavi.minimap.ajx3.context.IAjxContext;

import unnamed.AppLog;

public class ModuleLog {
    public ModuleLog(IAjxContext context) {
    }

    public void transJsErrorMsg(int type, String info, String url) {
        AppLog.logDetail("ajx", "jsError", String.valueOf(type), url + " " + info);
    }
}
