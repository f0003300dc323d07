package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PerfTracker {
    private static final PerfTracker instance = new PerfTracker();
    public volatile long engineInitTime;
    public final Map<String, Long> pageOpenTimes = new ConcurrentHashMap<>();

    public static PerfTracker getInstance() { return instance; }
    public void setEngineInitTime(long time) { engineInitTime = time; }
    public void setPageOpenTime(String url, long time) { pageOpenTimes.put(url, time); }
}
