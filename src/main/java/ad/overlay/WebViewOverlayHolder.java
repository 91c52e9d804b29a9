package ad.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads2.AdWebView;

/**
 * Detaches a WebView from its parent for an overlay, keeping its context, parent,
 * index in the parent and layout params.
 */
public final class WebViewOverlayHolder {
    public final Context context;
    public final int index;
    public final ViewGroup.LayoutParams layoutParams;
    public final ViewGroup parent;

    public WebViewOverlayHolder(AdWebView adWebView) throws OverlayException {
        // The layout params and index are captured before removeView, so the WebView can later be
        // put back in the same place.
        this.layoutParams = adWebView.getLayoutParams();
        ViewParent parent = adWebView.getParent();
        this.context = adWebView.getAdContext();
        // Without a ViewGroup parent there is nothing to detach from, so construction fails.
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        this.parent = (ViewGroup) parent;
        this.index = this.parent.indexOfChild(adWebView.getView());
        this.parent.removeView(adWebView.getView());
        // The WebView is marked expanded only after it has been removed from its parent.
        adWebView.setAdExpanded(true);
    }
}
