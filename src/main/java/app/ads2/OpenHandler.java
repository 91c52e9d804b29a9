package app.ads2;

import android.text.TextUtils;

import java.util.Map;

import ad.overlay.OverlayConfig;
import ad.overlay.OverlayParcel;
import app.ads2.Preconditions.AdLogger;
import app.runtime.UrlNavigator;

/**
 * /open: opens the URL ("u") the ad's script asks for. A navigator that takes over clicks gets
 * it; otherwise the URL is launched as a view intent.
 */
public final class OpenHandler<T extends ActivityContext> implements ParameterizedListener<T> {
    public final UrlNavigator navigator;
    public final ViewabilityTracker resizer;
    public final ClickTracker clicks;
    public final OpenOptions options;

    public OpenHandler(UrlNavigator navigator, ViewabilityTracker resizer, ClickTracker clicks, OpenOptions options) {
        this.navigator = navigator;
        this.resizer = resizer;
        this.clicks = clicks;
        this.options = options;
    }

    @Override
    public final void onEvent(T source, Map<String, String> params) {
        String url = params.get("u");
        if (TextUtils.isEmpty(url)) {
            AdLogger.warn("URL missing from open GMSG.");
            return;
        }
        if (navigator != null && !navigator.isBlocked()) {
            navigator.openUrl(url);
            return;
        }
        if (resizer != null) {
            resizer.release(false);
        }
        OverlayConfig.startOverlay(source.getContext(),
                new OverlayParcel(null, url, params.get("m"), null, null, null, null), null);
    }
}
