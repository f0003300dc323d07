/*
 * Seeds CloudConfigManager from the bundled cloud_config.json, pushing each top-level key through
 * update so that listeners fire.
 */
package unnamed;

import com.autonavi.jni.ajx3.platform.ackor.AjxFileInfo;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.*;

class ConfigLoader {
    void load() {
        try {
            JSONObject json = new JSONObject(new String(AjxFileInfo.getFileDataByPath("path://cloud_config.json"), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Keys applied before a JSONException stay applied; the rest of the file is
                // skipped.
                CloudConfigManager.getInstance().update(key, json.getString(key));
            }
        } catch (JSONException ignore) { }
    }
}
