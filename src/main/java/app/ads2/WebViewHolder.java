package app.ads2;

import android.webkit.WebView;

/**
 * Holds the WebView that LoadDataRunnable loads HTML into.
 */
public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}
