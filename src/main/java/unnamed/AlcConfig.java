/*
 * Holds the settings AlcLogger reads on every write: directory, version tag, line filter and
 * formatter, and the file size and count limits.
 */
package unnamed;

class AlcConfig {
    AlcUploadController uploadController;
    boolean debug;
    String version, logDir;
    AlcLogInterceptor interceptor;
    AlcLogPrinter printer;
    /**
     * Stays 0 unless the builder sets it.
     */
    int maxFileCount;
    /**
     * Left at 0, every write starts a new file, because any line makes the current length plus its
     * bytes exceed the limit.
     */
    long maxFileSize;

    public static final class Builder {
        /**
         * build returns this same instance, so setters called after build still change the config
         * that was built.
         */
        private final AlcConfig config = new AlcConfig();

        void setUploadController(AlcUploadController controller) { config.uploadController = controller; }
        void setDebug(boolean debug) { config.debug = debug; }
        void setVersion(String version) { config.version = version; }
        void setLogDir(String logDir) { config.logDir = logDir; }
        void setInterceptor(AlcLogInterceptor interceptor) { config.interceptor = interceptor; }
        void setPrinter(AlcLogPrinter printer) { config.printer = printer; }
        void setMaxFileCount(int count) { config.maxFileCount = count; }
        void setMaxFileSize(long size) { config.maxFileSize = size; }
        AlcConfig build() { return config; }
    }
}
