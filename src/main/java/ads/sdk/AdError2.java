/*
 * Holds an ad error as a fixed code, message and domain, with an optional nested cause. It can be
 * turned into an adapter-side error object or into JSON. toJson recurses through every level of
 * cause, while toAdapterError keeps only one level. toString pretty-prints the JSON with two-space
 * indentation.
 */
package ads.sdk;

import org.json.JSONException;
import org.json.JSONObject;


public class AdError2 {

    public final int code;
    public final String message;
    public final String domain;

    public final AdError2 cause;


    public AdError2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = null;
    }

    public AdError2(int code, String message, String domain, AdError2 cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Only one level of cause is carried over: the converted cause is built with null for its own
     * nested arguments, so any deeper causes are dropped.
     */
    public final app.ads2.AdError2 toAdapterError() {
        AdError2 errorCause = this.cause;
        app.ads2.AdError2 causeParcel = errorCause == null ? null
                : new app.ads2.AdError2(errorCause.code, errorCause.message, errorCause.domain, null, null);
        return new app.ads2.AdError2(this.code, this.message, this.domain, causeParcel, null);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", this.code);
        jSONObject.put("Message", this.message);
        jSONObject.put("Domain", this.domain);
        AdError2 errorCause = this.cause;
        if (errorCause == null) {
            // A missing cause is written as the string "null", not JSON null, so every object has
            // a Cause key.
            jSONObject.put("Cause", "null");
        } else {
            jSONObject.put("Cause", errorCause.toJson());
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
