/*
 * Process-wide key-value store for cloud config, with per-key listeners that are notified on each
 * update.
 */
package unnamed;

import java.util.*;

class CloudConfigManager {
    private static final CloudConfigManager instance = new CloudConfigManager();
    private final Map<String, String> configs = new HashMap<>();
    final Map<String, List<CloudConfigListener>> listeners = new HashMap<>();

    static CloudConfigManager getInstance() { return instance; }
    synchronized String getConfig(String key) { return configs.get(key); }

    synchronized void addListener(String key, CloudConfigListener listener) {
        // A listener added twice for the same key is called twice.
        listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    synchronized void update(String key, String value) {
        configs.put(key, value);
        // Listeners run while the lock is held, in the order they were added; a key with no
        // listeners just stores the value.
        for (CloudConfigListener listener : listeners.getOrDefault(key, new ArrayList<>())) {
            listener.onConfigChanged(0, value);
        }
    }
}
