package app.ads2;

import ad.overlay.OverlayActivity;

/**
 * Runs once the page asked for the MRAID script: the ad's state is reset and an overlay still
 * showing it is closed.
 */
public final class MraidScriptLoader implements Runnable {
    public final AdWebViewClient client;

    public MraidScriptLoader(AdWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        AdWebView webView = client.adWebView;
        webView.resetAd();
        OverlayActivity overlay = webView.getAdSizeCallback();
        if (overlay != null) {
            if (overlay.parentView != null && overlay.overlayView != null) {
                overlay.parentView.removeView(overlay.overlayView);
            }
            overlay.dismiss(true);
        }
    }
}
