/*
 * Immutable set of values for an ad request: ad unit id, request id, JSON payload, test-mode flag
 * and the version string taken from an SdkVersionInfo.
 */
package app.ads2;

import org.json.JSONObject;

public final class AdRequestParams {
    public final String adUnitId;
    public final JSONObject json;
    public final String requestId;
    public final boolean useTestMode;
    public final String version;

    public AdRequestParams(String str, SdkVersionInfo sdkVersionInfo, String str2, JSONObject jSONObject, boolean z) {
        // Only the version string is kept, and a null sdkVersionInfo throws NullPointerException
        // here.
        this.version = sdkVersionInfo.version;
        this.json = jSONObject;
        this.adUnitId = str;
        this.requestId = str2;
        this.useTestMode = z;
    }
}
