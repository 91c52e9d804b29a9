package app.ads2;

import org.json.JSONObject;

/**
 * Receives either a plain string message or a parsed JSON result.
 */
public interface JsonResultListener {
    void onMessage(String message);

    void onResult(JSONObject result);
}
