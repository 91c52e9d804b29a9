/*
 * Listener that, on every event, makes the given web view's view visible and ignores the parameter
 * map.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.Map;

public final class ValidatorOverlayHandler implements ParameterizedListener {
    public static final ParameterizedListener INSTANCE = new ValidatorOverlayHandler();

    @Override
    public final void onEvent(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        AdLogger.debug("Show native ad policy validator overlay.");
        // 0 is View.VISIBLE. The cast above throws for any object that is not an AdWebView.
        adWebView.getView().setVisibility(0);
    }
}
