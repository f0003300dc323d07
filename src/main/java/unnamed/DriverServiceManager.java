/*
 * Tracks the driver service's latest step as a number and logs each step.
 */
package unnamed;

class DriverServiceManager {
    private static final DriverServiceManager instance = new DriverServiceManager();
    // 1 prepared, 2 started, 3 bound.
    int state;

    static DriverServiceManager getInstance() { return instance; }
    void prepare() { moveTo(1, "prepare"); }
    void start() { moveTo(2, "start"); }
    void bind() { moveTo(3, "bind"); }

    private void moveTo(int next, String step) {
        // No order is enforced: any step may follow any other, and state starts at 0.
        state = next;
        AppLog.logAction("driverService", step, "");
    }
}
