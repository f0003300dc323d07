/*
 * Central log sink: every entry point joins its parts with single spaces and hands the line to
 * write, which prints it to logcat under the AppLog tag and appends it through AlcLogger.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

public class AppLog {
    private static final AppLog instance = new AppLog();

    public static AppLog getInstance() { return instance; }
    public void print(String tag, String value) { write(tag + " " + value); }

    public static void logAction(String module, String action, String detail) {
        write(module + " " + action + " " + detail);
    }

    public static void logDetail(String module, String event, String group, String detail) {
        write(module + " " + event + " " + group + " " + detail);
    }

    public static void logEvent(String module, String event, Map<String, String> data) {
        // The map is rendered with its own toString.
        write(module + " " + event + " " + data);
    }

    private static void write(String line) {
        Log.i("AppLog", line);
        // AlcLogger drops the line if it has not been initialized or if logging is disabled.
        AlcLogger.write(line);
    }
}
