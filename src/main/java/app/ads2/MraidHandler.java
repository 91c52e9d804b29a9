/*
 * Handles a page message whose parameter a names an MRAID action. resize and expand pass a new
 * width and height to the ViewabilityTracker, each falling back separately to the tracker's
 * current value. close calls release(true) on the tracker. A missing action is warned about and
 * ignored, and an unknown one is only logged.
 */
package app.ads2;

import android.text.TextUtils;

import java.util.Map;

import app.ads2.Preconditions.AdLogger;
import app.runtime.UrlNavigator;

/**
 * /mraid: the MRAID actions of the page's script ("a"): resize and expand change the ad's size,
 * close puts it back; anything else is logged.
 */
public final class MraidHandler implements ParameterizedListener<AdWebView> {
    public final UrlNavigator navigator;
    public final ViewabilityTracker resizer;
    public final ImpressionTracker listener;

    public MraidHandler(UrlNavigator navigator, ViewabilityTracker resizer, ImpressionTracker listener) {
        this.navigator = navigator;
        this.resizer = resizer;
        this.listener = listener;
    }

    @Override
    public final void onEvent(AdWebView webView, Map<String, String> params) {
        // Without an action there is nothing to dispatch on, so the message is dropped after the
        // warning.
        String action = params.get("a");
        if (action == null) {
            AdLogger.warn("Action missing from an MRAID GMSG.");
            return;
        }
        switch (action) {
            case "resize":
            case "expand":
                if (resizer != null) {
                    // Example: width=320 with no height gives updateSize(320, resizer.height), and
                    // width=abc keeps resizer.width.
                    resizer.updateSize(parse(params.get("width"), resizer.width), parse(params.get("height"), resizer.height));
                }
                break;
            case "close":
                if (resizer != null) {
                    resizer.release(true);
                }
                break;
            default:
                AdLogger.info("Unknown MRAID command called: " + action);
        }
    }

    /**
     * Null, empty or non-numeric text returns the fallback, so a malformed parameter never throws
     * out of onEvent.
     */
    private static int parse(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
