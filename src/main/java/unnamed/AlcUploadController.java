/*
 * Holds the logging policy JSON; logging stays enabled when there is no policy or when the policy
 * has no enable flag.
 */
package unnamed;

import org.json.*;

class AlcUploadController {
    JSONObject policy;

    AlcUploadController(JSONObject policy) { this.policy = policy; }

    void applyConfig(String json) {
        try {
            // Malformed JSON leaves the previous policy in place.
            policy = new JSONObject(json);
        } catch (JSONException ignore) { }
    }

    boolean isEnabled() { return policy == null || policy.optBoolean("enable", true); }
}
