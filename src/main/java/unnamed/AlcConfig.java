package unnamed;

public class AlcConfig {
    public AlcUploadController uploadController;
    public boolean debug;
    public String version;
    public String logDir;
    public AlcLogInterceptor interceptor;
    public AlcLogPrinter printer;
    public int maxFileCount;
    public long maxFileSize;

    public static final class Builder {
        private final AlcConfig config = new AlcConfig();

        public void setUploadController(AlcUploadController controller) {
            config.uploadController = controller;
        }

        public void setDebug(boolean debug) { config.debug = debug; }
        public void setVersion(String version) { config.version = version; }
        public void setLogDir(String logDir) { config.logDir = logDir; }
        public void setInterceptor(AlcLogInterceptor interceptor) { config.interceptor = interceptor; }
        public void setPrinter(AlcLogPrinter printer) { config.printer = printer; }
        public void setMaxFileCount(int count) { config.maxFileCount = count; }
        public void setMaxFileSize(long size) { config.maxFileSize = size; }
        public AlcConfig build() { return config; }
    }
}
