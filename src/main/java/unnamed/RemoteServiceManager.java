/*
 * Tracks the remote service state, which stays 0 until start sets it to 2 and logs the step.
 */
package unnamed;

class RemoteServiceManager {
    private static final RemoteServiceManager instance = new RemoteServiceManager();
    volatile int state;

    static RemoteServiceManager getInstance() { return instance; }
    int getState() { return state; }

    void start() {
        state = 2;
        AppLog.logAction("remoteService", "start", "");
    }
}
