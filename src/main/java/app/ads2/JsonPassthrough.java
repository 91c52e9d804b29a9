/*
 * Passes JSON through unchanged: toObject returns its argument, and toJson casts it back, throwing
 * ClassCastException for other types.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPassthrough implements ClientCallback {
    @Override
    public final Object toObject(JSONObject obj) throws JSONException {
        return obj;
    }

    @Override
    public final JSONObject toJson(Object obj) throws JSONException {
        return (JSONObject) obj;
    }
}
