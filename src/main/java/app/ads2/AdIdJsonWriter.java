/*
 * Adds a stored ad ID to a JSONObject under the key "ms" when the object is passed to it as a
 * sink, and logs the failure instead of throwing if the put fails.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;
import parcel.ParcelHelper;

public final class AdIdJsonWriter implements Sink {
    public final String adId;

    public AdIdJsonWriter(String adId) {
        this.adId = adId;
    }

    @Override // app.ads2.Sink
    public final void accept(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        try {
            jsonObject.put("ms", this.adId);
        } catch (JSONException e) {
            Preconditions.AdLogger.logError("Failed putting Ad ID.", e);
        }
    }
}
