/*
 * Turns each VisibilityEvent into an "onAdVisibilityChanged" message on the ad view with one
 * parameter, isVisible, set to "1" when the event is visible and "0" otherwise.
 */
package app.ads2;

import java.util.HashMap;

public final class VisibilityForwarder implements CallbackRegistrar {
    public final AdWebView adView;

    public VisibilityForwarder(AdWebView adWebView) {
        this.adView = adWebView;
    }

    @Override
    public final void registerCallback(VisibilityEvent event) {
        HashMap<String, String> params = new HashMap<>();
        params.put("isVisible", event.visible ? "1" : "0");
        adView.onWarning("onAdVisibilityChanged", params);
    }
}
