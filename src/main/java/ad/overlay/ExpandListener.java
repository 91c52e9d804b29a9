/*
 * Reacts to every expand change, in both directions, by clearing the owner's web view whenever the
 * owner has one.
 */
package ad.overlay;

import app.ads2.AdExpandListener;

public final class ExpandListener implements AdExpandListener {
    public final OverlayActivity owner;

    public ExpandListener(OverlayActivity overlayActivity) {
        this.owner = overlayActivity;
    }

    @Override
    public final void onExpandChanged(boolean expanded) {
        if (this.owner.webView != null) {
            this.owner.webView.clearWebView();
        }
    }
}
