package unnamed;

import org.json.*;

/**
 * Parses the stored SaaS config into resources, using an empty object when none is stored; bad
 * JSON keeps the previous value.
 */
class SaasResourceLoader {
    static volatile JSONObject resources;

    static void reload() {
        try {
            resources = new JSONObject(new SpStore(SpStore.Name.save_mult_cp).getString("config", "{}"));
        } catch (JSONException ignore) { }
    }
}
