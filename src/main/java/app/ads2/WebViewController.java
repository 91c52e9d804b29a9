/*
 * Reacts to a page-load result: success makes the held view VISIBLE, and failure only logs at
 * debug level and leaves the view's visibility unchanged.
 */
package app.ads2;

import android.view.View;

import app.ads2.Preconditions.AdLogger;

/** Shows a core ad web view once its page has loaded. */
public final class WebViewController implements LoadCallback {
    public final AdWebView webView;
    public final View view;
    public final ContextInfo contextInfo;

    public WebViewController(AdWebView webView, View view, ContextInfo contextInfo) {
        this.webView = webView;
        this.view = view;
        this.contextInfo = contextInfo;
    }

    @Override
    public final void onLoad(boolean success) {
        if (success) {
            view.setVisibility(View.VISIBLE);
        } else {
            AdLogger.debug("Ad web view page did not load.");
        }
    }
}
