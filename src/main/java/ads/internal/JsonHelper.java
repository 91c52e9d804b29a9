package ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers for building ad requests. */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** The object under the key, made and put there first when it is missing. */
    public static JSONObject getObject(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }
}
