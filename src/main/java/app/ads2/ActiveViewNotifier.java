/*
 * Runnable that, when run, sends its stored JSON payload to the notifier's web view as an
 * "AFMA_updateActiveView" info event.
 */
package app.ads2;

import org.json.JSONObject;

public final class ActiveViewNotifier implements Runnable {
    public final VideoActiveViewNotifier adWebView;
    public final JSONObject payload;

    public ActiveViewNotifier(VideoActiveViewNotifier adWebView, JSONObject payload) {
        this.adWebView = adWebView;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.adWebView.webView.onInfo("AFMA_updateActiveView", this.payload);
    }
}
