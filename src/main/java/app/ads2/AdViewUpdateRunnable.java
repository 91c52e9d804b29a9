/*
 * Runnable that, when run, hands its stored JSON to the web view's onInfo under the event name
 * AFMA_updateActiveView.
 */
package app.ads2;

import org.json.JSONObject;

public final class AdViewUpdateRunnable implements Runnable {
    public final AdWebView listener;
    public final JSONObject json;

    public AdViewUpdateRunnable(AdWebView adWebView, JSONObject jSONObject) {
        this.listener = adWebView;
        this.json = jSONObject;
    }

    @Override
    public final void run() {
        listener.onInfo("AFMA_updateActiveView", json);
    }
}
