/*
 * Runnable that builds a precacheCanceled event map and dispatches it as onPrecacheEvent through
 * AdWebViewHelper; besides src it carries a type and an optional message.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

/** Tells the ad's page that precaching a media file stopped, and why (posted to the main thread). */
public final class PostEventWithArgsTask implements Runnable {
    public final AdWebViewHelper helper;
    public final String src;
    public final String cachedSrc;
    public final String type;
    public final String message;

    public PostEventWithArgsTask(AdWebViewHelper helper, String src, String cachedSrc, String type, String message) {
        this.helper = helper;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.type = type;
        this.message = message;
    }

    @Override
    public final void run() {
        Map<String, String> event = new HashMap<>();
        event.put("event", "precacheCanceled");
        event.put("src", src);
        // cachedSrc and message are optional: when either is null its key is left out of the map
        // rather than mapped to null.
        if (cachedSrc != null) {
            event.put("cachedSrc", cachedSrc);
        }
        event.put("type", type);
        if (message != null) {
            event.put("message", message);
        }
        AdWebViewHelper.dispatchEvent(helper, "onPrecacheEvent", event);
    }
}
