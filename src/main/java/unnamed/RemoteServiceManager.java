package unnamed;

public class RemoteServiceManager {
    private static final RemoteServiceManager instance = new RemoteServiceManager();
    // 2 is running.
    public volatile int state;

    public static RemoteServiceManager getInstance() { return instance; }
    public int getState() { return state; }

    public void start() {
        state = 2;
        AppLog.logAction("remoteService", "start", "");
    }
}
