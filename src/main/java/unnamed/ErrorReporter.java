package unnamed;

public class ErrorReporter {
    public static void reportOpenFailed(int errorCode) {
        AppLog.logAction("ajx", "openFailed", String.valueOf(errorCode));
    }

    public static void reportReadFailed(String fileName, String msg) {
        AppLog.logAction("ajx", "readFailed", fileName + " " + msg);
    }
}
