/*
 * Receives messages as plain text or as text with parsed JSON.
 */
package app.ads2;

import org.json.JSONObject;

public interface JsonCallback<T> {
    void onMessage(String message);

    void onJsonMessage(String message, JSONObject json);
}
