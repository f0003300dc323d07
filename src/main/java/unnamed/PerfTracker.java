/*
 * Process-wide store of the engine init time and the latest open time for each page URL; a
 * repeated URL overwrites its earlier time.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class PerfTracker {
    private static final PerfTracker instance = new PerfTracker();
    volatile long engineInitTime;
    final Map<String, Long> pageOpenTimes = new ConcurrentHashMap<>();

    static PerfTracker getInstance() { return instance; }
    void setEngineInitTime(long time) { engineInitTime = time; }
    void setPageOpenTime(String url, long time) { pageOpenTimes.put(url, time); }
}
