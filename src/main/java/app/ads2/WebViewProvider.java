/*
 * Supplies the web view of the holder's current sink, or null when no sink is set.
 */
package app.ads2;

public final class WebViewProvider implements Provider3 {
    public final ServiceBinder holder;

    public WebViewProvider(ServiceBinder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AdWebView webView = this.holder.sink;
        return webView == null ? null : webView.getWebView();
    }
}
