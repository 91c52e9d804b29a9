/*
 * Copies each key of the held payload object into the "content_info" object of the JSON document
 * passed to accept, so the content info carries the app indexing fields.
 */
package app.ads2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.internal.JsonHelper;
import app.ads2.Preconditions.AdLogger;

public final class AppIndexingJsonWriter implements Sink {

    public final JSONObject payload;

    @Override
    public final void accept(final Object value) {
        JSONObject output = (JSONObject) value;
        try {
            JSONObject subdoc = JsonHelper.getObject(output, "content_info");
            JSONObject data = payload;
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key already present in content_info is replaced by the payload's value.
                subdoc.put(key, data.get(key));
            }
        } catch (JSONException e) {
            AdLogger.debug("Failed putting app indexing json.");
        }
    }

    public AppIndexingJsonWriter(JSONObject toWrite
    ) {
        payload = toWrite;
    }
}
