// Stand-in for the script engine's native log.
package com.autonavi.jni.ajx3.log;

public class LogManager {
    public static void jsErrorLog(String msg) { android.util.Log.e("ajx", msg); }
}
