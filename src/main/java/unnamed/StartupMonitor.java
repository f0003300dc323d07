package unnamed;

public class StartupMonitor {
    private static final StartupMonitor instance = new StartupMonitor();
    public long startTime;

    public static StartupMonitor getInstance() { return instance; }
    public void start() { startTime = System.currentTimeMillis(); }
}
