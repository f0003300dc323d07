package unnamed;

/**
 * Logs Ajx file open and read failures under the ajx module, with the error code or the file name
 * and message.
 */
class ErrorReporter {
    static void reportOpenFailed(int errorCode) {
        AppLog.logAction("ajx", "openFailed", String.valueOf(errorCode));
    }

    static void reportReadFailed(String fileName, String msg) {
        AppLog.logAction("ajx", "readFailed", fileName + " " + msg);
    }
}
