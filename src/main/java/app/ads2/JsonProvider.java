/*
 * Supplies the JSON object held by a signed response. A null object is passed to
 * AdLogger.checkNotNull with the provider-method message before it is returned.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import org.json.JSONObject;

public final class JsonProvider implements Provider3 {
    public final SignedJsonResponse response;

    public JsonProvider(SignedJsonResponse response) {
        this.response = response;
    }

    @Override
    public final Object get() {
        JSONObject json = this.response.json;
        AdLogger.checkNotNull(json, "Cannot return null from a non-@Nullable @Provides method");
        return (JSONObject) json;
    }
}
