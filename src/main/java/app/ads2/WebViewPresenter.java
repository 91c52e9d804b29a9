/*
 * Places a provided view into a container and can add an overlay window for policy validation.
 * attachView swaps the container's content for the provider's view, sized by a settings flag.
 * attachOverlay adds a window only when the policy check passes, the context is an Activity, and
 * both a tracker and an overlay layout exist. applyGravity is a static helper that maps a corner
 * code to RelativeLayout alignment rules.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;
import parcel.ParcelHelper;

public final class WebViewPresenter {
    public final Executor backgroundExecutor;
    public final SettingsFlags validator;
    public final AdRequestConfig2 requestConfig;
    public final PrimarySource viewProvider;
    public final Executor mainExecutor;
    public final ParcelableConfig sizes;
    public final StorageAccess layoutFactory;
    public final AnalyticsTracker webViewFactory;
    public final ResponseHolder eventReporter;
    public final AdRuntime.AdServiceHandle serviceHandle;

    /**
     * Rules 9, 10, 11 and 12 are ALIGN_PARENT_LEFT, TOP, RIGHT and BOTTOM. Gravity 0 gives
     * top-left, 2 gives bottom-right, 3 gives bottom-left, and any other value, such as 1 or 5,
     * gives top-right.
     */
    public static void applyGravity(RelativeLayout.LayoutParams params, int gravity) {
        if (gravity == 0) {
            params.addRule(10);
            params.addRule(9);
        } else if (gravity != 2) {
            if (gravity != 3) {
                params.addRule(10);
                params.addRule(11);
                return;
            }
            params.addRule(12);
            params.addRule(9);
        } else {
            params.addRule(12);
            params.addRule(11);
        }
    }

    public boolean attachView(ViewGroup parent) {
        View view = this.viewProvider.getView();
        // With no view, the container is left untouched and false tells the caller that nothing
        // was shown.
        if (view == null) {
            return false;
        }
        parent.removeAllViews();
        // The view must leave its old parent first, since Android refuses to add a child that
        // already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The flag chooses match-parent (-1) or wrap-content (-2) in both directions, centered
        // with gravity 17.
        parent.addView(view, ((Boolean) AdsConfig.INSTANCE.settings.get(FlagKeys.FULL_SCREEN_FLAG)).booleanValue() ? new FrameLayout.LayoutParams(-1, -1, 17) : new FrameLayout.LayoutParams(-2, -2, 17));
        return true;
    }

    public WebViewPresenter(AdRuntime.AdServiceHandle serviceHandle, AdRequestConfig2 requestConfig2, SettingsFlags validator, PrimarySource viewProvider, StorageAccess layoutFactory, AnalyticsTracker webViewFactory, Executor backgroundExecutor, Executor mainExecutor, ResponseHolder eventReporter) {
        this.serviceHandle = serviceHandle;
        this.requestConfig = requestConfig2;
        // The sizes config is taken from the request config at construction.
        this.sizes = requestConfig2.sizes;
        this.validator = validator;
        this.viewProvider = viewProvider;
        this.layoutFactory = layoutFactory;
        this.webViewFactory = webViewFactory;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.eventReporter = eventReporter;
    }

    public void attachOverlay(OverlayHost overlayHost) {
        if (overlayHost == null) {
            return;
        }
        Context context = overlayHost.getContainerView().getContext();
        // Each early return below leaves the window manager untouched, and only the non-Activity
        // case is logged.
        if (!AdRuntime.Preconditions.isPolicyEnabled(context, this.validator.settings)) {
            return;
        }
        if (!(context instanceof Activity)) {
            Preconditions.AdLogger.warn("Activity context is needed for policy validator.");
            return;
        }
        AnalyticsTracker analyticsTracker = this.webViewFactory;
        if (analyticsTracker == null || overlayHost.getOverlayLayout() == null) {
            return;
        }
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            FrameLayout overlayLayout = overlayHost.getOverlayLayout();
            // The tracker builds the overlay view, which is added as a separate window with the
            // shared window layout params.
            windowManager.addView(analyticsTracker.createOverlayParams(overlayLayout, windowManager), AdRuntime.Preconditions.getWindowLayoutParams());
        } catch (AdWebViewException e) {
            // Only AdWebViewException is logged and swallowed here; any other exception propagates
            // to the caller.
            Preconditions.AdLogger.logError("web view can not be obtained", e);
        }
    }
}
