/*
 * Creates a default-sized web view, wraps it in a holder that is returned as the future, and
 * registers it with the host. It then loads the URL read from a flag.
 */
package app.ads2;

public final class UrlLoader implements AdResponseTransformer {

    public final WebViewHost holder;

    @Override
    public final ExecutableFuture load(Object unused) throws AdWebViewException {
        WebViewHost holder = this.holder;
        AdWebView webView = holder.webViewFactory.createWebView(AdSizeSpec.defaultSpec(), null, null, false);
        ValueHolder<AdWebView> future = new ValueHolder<>(webView);
        holder.track(webView);

        // The page-finished callback is set before loadUrl, so it is already in place whenever the
        // page finishes.
        webView.getOverlayController().setPageFinishedCallback(new PendingRunnable(future));

        RenameDialog<String> key = Constants.WEBVIEW_URL;
        String value = ServiceRegistry.instance.flagAccessor.get(key);
        webView.loadUrl(value);
        return future;
    }

    public UrlLoader(WebViewHost holder) {
        this.holder = holder;
    }
}
