package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudConfigManager {
    private static final CloudConfigManager instance = new CloudConfigManager();
    private final Map<String, String> configs = new HashMap<>();
    private final Map<String, List<CloudConfigListener>> listeners = new HashMap<>();

    public static CloudConfigManager getInstance() { return instance; }
    public synchronized String getConfig(String key) { return configs.get(key); }

    public synchronized void addListener(String key, CloudConfigListener listener) {
        listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    public void update(String key, String value) {
        List<CloudConfigListener> followers;
        synchronized (this) {
            configs.put(key, value);
            followers = new ArrayList<>(listeners.getOrDefault(key, new ArrayList<>()));
        }
        for (CloudConfigListener listener : followers) {
            listener.onConfigChanged(0, value);
        }
    }
}
