package app.ads2;

import org.json.JSONObject;

/**
 * Holds a pair of related configuration objects.
 */
public final class ConfigPair {
    public final JSONObject json;
    public final ResponseData config;

    public ConfigPair(JSONObject json, ResponseData config) {
        this.json = json;
        this.config = config;
    }
}
