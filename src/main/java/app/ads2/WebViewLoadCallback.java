package app.ads2;

/**
 * Turns a web view load result into completion of a settable future: success sets the future to
 * null, and failure fails it with an exception.
 */
public final class WebViewLoadCallback implements LoadCallback {
    public final ListenableSettableFuture adWebView;

    public WebViewLoadCallback(ListenableSettableFuture adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final void onLoad(boolean z) {
        if (z) {
            this.adWebView.set(null);
        } else {
            this.adWebView.setException(new Exception("Ad Web View failed to load."));
        }
    }
}
