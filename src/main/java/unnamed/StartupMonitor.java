/*
 * Holds one shared instance whose start() records the current wall-clock time in milliseconds in
 * startTime.
 */
package unnamed;

class StartupMonitor {
    private static final StartupMonitor instance = new StartupMonitor();
    long startTime;

    static StartupMonitor getInstance() { return instance; }
    void start() { startTime = System.currentTimeMillis(); }
}
