package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AlcUploadController {
    public JSONObject policy;

    public AlcUploadController(JSONObject policy) { this.policy = policy; }

    public void applyConfig(String json) {
        try {
            policy = new JSONObject(json);
        } catch (JSONException e) {
            AppLog.logAction("alc", "badPolicy", json);
        }
    }

    public boolean isEnabled() { return policy == null || policy.optBoolean("enable", true); }
}
