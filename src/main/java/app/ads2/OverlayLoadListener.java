/*
 * Handles an overlay load event for an AdWebView. It installs a load callback, then sizes and
 * positions the web view's window from the event parameters. While the anchor view is visible, it
 * keeps the window tied to that view as it scrolls. Dimensions come from the map through
 * AnalyticsTracker.parseDimension, with config flags as the default width and height and 0 as the
 * default x and y. A ScrollPositionUpdater stored on the tracker becomes the anchor's scroll
 * listener, and an overlay URL, when given, is loaded last.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.util.Map;

import ads.internal.JsonUtil;

public final class OverlayLoadListener implements ParameterizedListener {
    public final AnalyticsTracker overlayManager;
    public final View anchorView;
    public final WindowManager windowManager;

    @Override
    public final void onEvent(Object source, Map map) {
        WindowManager.LayoutParams newLayoutParams;
        int anchorY;
        AdWebView adWebView = (AdWebView) source;
        AnalyticsTracker analyticsTracker = this.overlayManager;
        View view = this.anchorView;
        WindowManager windowManager = this.windowManager;
        // throw null raises a NullPointerException when no tracker was supplied, before anything
        // touches the web view.
        if (analyticsTracker == null) {
            throw null;
        }
        adWebView.getOverlayController().setLoadListener(new OverlayCallback(analyticsTracker, map));
        // The load callback is installed even with a null map; every later step needs the
        // parameters.
        if (map != null) {
            Context context = view.getContext();
            int validatorWidth = AnalyticsTracker.parseDimension(context, (String) map.get("validator_width"), AdsConfig.INSTANCE.settings.get(FlagKeys.VALIDATOR_WIDTH_FLAG).intValue());
            int validatorHeight = AnalyticsTracker.parseDimension(context, (String) map.get("validator_height"), AdsConfig.INSTANCE.settings.get(FlagKeys.VALIDATOR_HEIGHT_FLAG).intValue());
            int validatorX = AnalyticsTracker.parseDimension(context, (String) map.get("validator_x"), 0);
            int validatorY = AnalyticsTracker.parseDimension(context, (String) map.get("validator_y"), 0);
            adWebView.setAdNavigator(StateInfo.of(validatorWidth, validatorHeight));
            // A NullPointerException here is ignored, so positioning and URL loading still happen.
            try {
                adWebView.getWebView().getSettings().setUseWideViewPort(AdsConfig.INSTANCE.settings.get(FlagKeys.USE_WIDE_VIEWPORT_FLAG).booleanValue());
                adWebView.getWebView().getSettings().setLoadWithOverviewMode(AdsConfig.INSTANCE.settings.get(FlagKeys.LOAD_WITH_OVERVIEW_FLAG).booleanValue());
            } catch (NullPointerException e) {
            }
            newLayoutParams = JsonUtil.newLayoutParams();
            newLayoutParams.x = validatorX;
            newLayoutParams.y = validatorY;
            windowManager.updateViewLayout(adWebView.getView(), newLayoutParams);
            String orientation = (String) map.get("orientation");
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect)) {
                // Orientation "1" or "2" anchors to the bottom of the anchor's visible rect;
                // anything else, including a missing value, anchors to its top. The offset passed
                // on is that edge minus validator_y; for example, a bottom of 800 and a y of 50
                // give 750.
                if ("1".equals(orientation) || "2".equals(orientation)) {
                    anchorY = rect.bottom;
                } else {
                    anchorY = rect.top;
                }
                analyticsTracker.scrollListener = new ScrollPositionUpdater(view, adWebView, orientation, newLayoutParams, anchorY - validatorY, windowManager);
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // The listener is stored on the tracker even when the observer is dead and nothing
                // gets registered.
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnScrollChangedListener(analyticsTracker.scrollListener);
                }
            }
            String overlayUrl = (String) map.get("overlay_url");
            if (!TextUtils.isEmpty(overlayUrl)) {
                adWebView.loadUrl(overlayUrl);
            }
        }
    }

    public OverlayLoadListener(AnalyticsTracker analyticsTracker, View view, WindowManager windowManager) {
        this.overlayManager = analyticsTracker;
        this.anchorView = view;
        this.windowManager = windowManager;
    }
}
