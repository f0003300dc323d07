package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SaasResourceLoader {
    public static volatile JSONObject resources;

    public static void reload() {
        try {
            resources = new JSONObject(new SpStore(SpStore.Name.save_mult_cp).getString("config", "{}"));
        } catch (JSONException e) {
            AppLog.logAction("saas", "badResources", e.getMessage());
        }
    }
}
