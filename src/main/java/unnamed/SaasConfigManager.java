/*
 * Stores a SaaS config JSON and its productId in save_mult_cp and logs where it came from.
 */
package unnamed;

import org.json.*;

class SaasConfigManager {
    private static final SaasConfigManager instance = new SaasConfigManager();

    static SaasConfigManager getInstance() { return instance; }

    void parseConfig(String json, String from) {
        try {
            // optString gives an empty string when productId is absent; invalid JSON stores
            // nothing.
            String productId = new JSONObject(json).optString("productId");
            SpStore store = new SpStore(SpStore.Name.save_mult_cp);
            store.putString("config", json);
            store.putString("productId", productId);
            AppLog.logAction("saas", "parseConfig", from);
        } catch (JSONException ignore) { }
    }
}
