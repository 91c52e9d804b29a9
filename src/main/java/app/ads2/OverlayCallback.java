package app.ads2;

import java.util.HashMap;
import java.util.Map;

/** Tells the native ad's script that the policy validator's page has loaded. */
public final class OverlayCallback implements LoadCallback {
    public final AnalyticsTracker tracker;
    public final Map<String, String> params;

    public OverlayCallback(AnalyticsTracker tracker, Map<String, String> params) {
        this.tracker = tracker;
        this.params = params;
    }

    @Override
    public final void onLoad(boolean success) {
        Map<String, String> message = new HashMap<>();
        message.put("messageType", "validatorHtmlLoaded");
        message.put("id", params.get("id"));
        tracker.engine.sendMessage("sendMessageToNativeJs", message);
    }
}
