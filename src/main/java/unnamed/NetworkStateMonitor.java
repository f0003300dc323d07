/*
 * Keeps a volatile connected flag current: it is read once in init, then refreshed on every
 * connectivity broadcast that the given context receives.
 */
package unnamed;

import android.content.*;
import android.net.*;

class NetworkStateMonitor {
    private static final NetworkStateMonitor instance = new NetworkStateMonitor();
    volatile boolean connected;

    static NetworkStateMonitor getInstance() { return instance; }

    void init(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        update(manager);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                update(manager);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void update(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Having no active network counts as disconnected.
        connected = info != null && info.isConnected();
    }
}
