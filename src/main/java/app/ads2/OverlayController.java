package app.ads2;

import android.net.Uri;

import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayDismissListener;
import app.runtime.UrlNavigator;

/**
 * The ad web view's client as the ad code drives it (AdWebView.getOverlayController()): the gmsg
 * handlers the page's script calls, the page-load bookkeeping and who hears of it, and the
 * MRAID size changes.
 */
public interface OverlayController {
    /** Registers the standard gmsg handlers and keeps the listeners of this ad. */
    void setupGmsgHandlers(Teardownable loadStopListener, BundleListener metadataGmsgHandler,
            OverlayCallbacks overlayCallback, AppEventListener appEventGmsgHandler, OverlayDismissListener overlayExtras,
            boolean interceptNavigation, ExtraHandler conversionHandler, UrlNavigator customRendererClickHandler,
            ImpressionTracker impressionTracker, SafeBrowsingReporter webViewTracker, ClickTracker clickHandler,
            TaskDispatcher clickSignals, OpenOptions adWebViewOpenListener);

    void addGmsgHandler(String path, ParameterizedListener<? super AdWebView> handler);

    void removeGmsgHandler(String path, ParameterizedListener<? super AdWebView> handler);

    /** Runs the handlers of a gmsg:// URL the page opened. */
    void handleGmsgUri(Uri uri);

    /** Told once the page has loaded (or failed to). */
    void setLoadListener(LoadCallback listener);

    /** Told when the page has finished. */
    void setPageFinishedCallback(ReportListener listener);

    void incrementPending();

    void decrementPending();

    void markLoadComplete(boolean isTerminal);

    void scheduleReadyCallback();

    /** Whether the page has loaded and its ready callbacks ran. */
    boolean isReady();

    void setPaused(boolean paused);

    void stopLoading();

    /** The page load was cancelled: the web view is let go. */
    void destroyAdView();

    void setAdSize(int widthInPixels, int heightInPixels);

    void onAdSizeChanged(int widthInPixels, int heightInPixels, boolean isResizeEvent);

    void trackWebViewAttach();

    UrlNavigator getAdWebViewListener();

    SafeBrowsingReporter getWebViewTracker();

    /** Retries the tracker's attach check on the view every 100 ms, at most retries times. */
    void retryViewability(android.view.View view, SafeBrowsingReporter tracker, int retries);
}
