/*
 * Receives named events, with a map payload for warnings and a JSON payload for info.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONObject;

public interface EventEmitter {
    void onWarning(String str, Map<String, ?> map);

    void onInfo(String str, JSONObject jSONObject);
}
