/*
 * Provider that builds a new JsonAdConfig on each get call from the current AdConfiguration and
 * JSONObject of its two providers.
 */
package app.ads2;

import org.json.JSONObject;

public final class JsonAdProvider implements Provider3 {
    public final Provider4<AdConfiguration> configurationProvider;
    public final Provider4<JSONObject> jsonProvider;

    public JsonAdProvider(Provider4<AdConfiguration> configurationProvider, Provider4<JSONObject> jsonProvider) {
        this.configurationProvider = configurationProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        return new JsonAdConfig(configurationProvider.get(), jsonProvider.get());
    }
}
