/*
 * Immutable pair of a ResponseData request and the JSONObject that goes with it.
 */
package app.ads2;

import org.json.JSONObject;

public final class RequestPayload {
    public final ResponseData request;
    public final JSONObject json;

    public RequestPayload(ResponseData baseGmsClientRequestData, JSONObject jSONObject) {
        this.request = baseGmsClientRequestData;
        this.json = jSONObject;
    }
}
