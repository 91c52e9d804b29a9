package app.ads2;

/**
 * The MRAID resize state of an ad web view: the size the page last reported, and whether the
 * ad is currently shown resized (a resized ad is not counted as viewable in its slot).
 */
public final class ViewabilityTracker {
    public final AdWebView webView;
    public final ImpressionTracker properties;
    public int width;
    public int height;
    private boolean resized;

    public ViewabilityTracker(AdWebView webView, ImpressionTracker properties) {
        this.webView = webView;
        this.properties = properties;
    }

    /** Whether the ad is shown resized out of its slot. */
    public final synchronized boolean isViewable() {
        return resized;
    }

    public final synchronized void updateSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Puts the ad back in its slot; the page is told when asked to. */
    public final synchronized void release(boolean notify) {
        if (resized) {
            resized = false;
            if (notify && webView != null) {
                webView.onWarning("onStateChanged", java.util.Collections.singletonMap("state", "default"));
            }
        }
    }
}
