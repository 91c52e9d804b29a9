/*
 * Callback contract taking a context, a channel id and a JSON payload.
 */
package app.ads2;

import android.content.Context;

import org.json.JSONObject;

public interface MessageHandler {
    void handle(Context ctx, String channelId, JSONObject bundle);
}
