/*
 * Logs each incoming message, then forwards any named analytics event and its parameter bundle to
 * one of two listeners, picked by the bundle's "_o" value.
 */
package analytics.bridge;

import android.os.Bundle;

import app.callback.Dispatcher;

public class AnalyticsMessageHandler implements Dispatcher.Listener {
    public events.BaseMultiWindowHelper clxListener;
    public events.BaseMultiWindowHelper defaultListener;

    public void onMessageReceived(int messageId, Bundle data) {
        core.Logger.DEFAULT.debug("Received Analytics message: " + messageId + " " + data);
        // A null payload is only logged; nothing is forwarded.
        if (data == null) {
            return;
        }
        String eventName = data.getString("name");
        if (eventName != null) {
            Bundle params = data.getBundle("params");
            // A missing params bundle becomes an empty one, so the origin lookup and the listener
            // both get a non-null bundle.
            if (params == null) {
                params = new Bundle();
            }
            // Events whose "_o" origin is "clx" go to the dedicated listener.
            events.BaseMultiWindowHelper target = "clx".equals(params.getString("_o")) ? this.clxListener : this.defaultListener;
            // A listener that was never set makes the event drop silently.
            if (target != null) {
                target.onEvent(eventName, params);
            }
        }
    }
}
