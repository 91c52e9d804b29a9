/*
 * Listener that takes down a policy-validator overlay. The event object is the AdWebView: the
 * listener hides it, removes it from the WindowManager if it is attached, destroys it, then
 * unregisters the tracker's scroll listener from the host view. The map argument is not read.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.ads2.Preconditions.AdLogger;

import java.util.Map;

public final class PolicyOverlayCloser implements ParameterizedListener {
    public final AnalyticsTracker tracker;
    public final WindowManager windowManager;
    public final View view;

    public PolicyOverlayCloser(AnalyticsTracker analyticsTracker, WindowManager windowManager, View view) {
        this.tracker = analyticsTracker;
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        AnalyticsTracker analyticsTracker = this.tracker;
        WindowManager windowManager = this.windowManager;
        View view = this.view;
        AdWebView adWebView = (AdWebView) obj;
        if (analyticsTracker == null) {
            throw null;
        }
        AdLogger.info("Hide native ad policy validator overlay.");
        // 8 is View.GONE, so the overlay stops drawing and takes no layout space before it is
        // removed.
        adWebView.getView().setVisibility(8);
        // removeView is called only for a view that is attached to a window, which is what a
        // non-null token shows.
        if (adWebView.getView().getWindowToken() != null) {
            windowManager.removeView(adWebView.getView());
        }
        adWebView.destroy();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Removal is skipped when no scroll listener is set or the observer is no longer alive,
        // since a dead ViewTreeObserver throws IllegalStateException.
        if (!(analyticsTracker.scrollListener == null || viewTreeObserver == null || !viewTreeObserver.isAlive())) {
            viewTreeObserver.removeOnScrollChangedListener(analyticsTracker.scrollListener);
        }
    }
}
