/*
 * Receives either a JSON result object or an error message.
 */
package app.ads2;

import org.json.JSONObject;

public interface JsonResultListener {
    void onError(String message);

    void onJsonReceived(JSONObject result);
}
