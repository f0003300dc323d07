package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SaasConfigManager {
    private static final SaasConfigManager instance = new SaasConfigManager();

    public static SaasConfigManager getInstance() { return instance; }

    public void parseConfig(String json, String from) {
        try {
            String productId = new JSONObject(json).optString("productId");
            SpStore store = new SpStore(SpStore.Name.save_mult_cp);
            store.putString("config", json);
            store.putString("productId", productId);
            AppLog.logAction("saas", "parseConfig", from);
        } catch (JSONException e) {
            AppLog.logAction("saas", "badConfig", from);
        }
    }
}
