package unnamed;

public class DriverServiceManager {
    private static final DriverServiceManager instance = new DriverServiceManager();
    // 1 prepared, 2 started, 3 bound.
    public int state;

    public static DriverServiceManager getInstance() { return instance; }
    public void prepare() { moveTo(1, "prepare"); }

    public void start() {
        if (state == 1) {
            moveTo(2, "start");
        }
    }

    public void bind() {
        if (state == 2) {
            moveTo(3, "bind");
        }
    }

    private void moveTo(int next, String step) {
        state = next;
        AppLog.logAction("driverService", step, "");
    }
}
