package app.ads2;

/**
 * Loads a URL in the owner's web view.
 */
public final class LoadUrlTask implements Runnable {
    public final AdWebViewImpl owner;
    public final String url;

    public LoadUrlTask(AdWebViewImpl impl, String str) {
        owner = impl;
        url = str;
    }

    @Override
    public final void run() {
        // owner.webView is read when the task runs, not when it is built.
        owner.webView.loadUrl(url);
    }
}
