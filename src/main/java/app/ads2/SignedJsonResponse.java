/*
 * Holds a JSONObject together with a NativeJavascriptExecutor; both references are final and set
 * in the constructor.
 */
package app.ads2;

import org.json.JSONObject;

public final class SignedJsonResponse {
    public final JSONObject json;
    public final NativeJavascriptExecutor signals;

    public SignedJsonResponse(JSONObject json, NativeJavascriptExecutor signals) {
        this.json = json;
        this.signals = signals;
    }
}
