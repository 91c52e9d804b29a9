package app.ads2;

/** What a web view's client reports: navigations, resource loads and finished pages. */
public abstract class WebViewCallbacks {
    /** True when the navigation was taken over (the web view must not load it). */
    public boolean shouldOverrideUrlLoading(WebRequest request) {
        return false;
    }

    public void onLoadResource(WebRequest request) {
    }

    public void onPageFinished(WebRequest request) {
    }
}
