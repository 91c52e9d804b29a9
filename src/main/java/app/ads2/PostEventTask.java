/*
 * Runnable that builds a precacheComplete event map with src, cachedSrc and totalBytes, and
 * dispatches it as onPrecacheEvent through AdWebViewHelper.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

/** Tells the ad's page that a media file finished precaching (posted to the main thread). */
public final class PostEventTask implements Runnable {
    public final AdWebViewHelper helper;
    public final String src;
    public final String cachedSrc;
    public final int totalBytes;

    public PostEventTask(AdWebViewHelper helper, String src, String cachedSrc, int totalBytes) {
        this.helper = helper;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        Map<String, String> event = new HashMap<>();
        event.put("event", "precacheComplete");
        event.put("src", src);
        event.put("cachedSrc", cachedSrc);
        // Map values are strings, so the byte count goes as its decimal text: 1048576 becomes
        // "1048576".
        event.put("totalBytes", Integer.toString(totalBytes));
        AdWebViewHelper.dispatchEvent(helper, "onPrecacheEvent", event);
    }
}
