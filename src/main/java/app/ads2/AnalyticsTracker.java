package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * The native ad policy validator: a small web view over the ad that the validator script places
 * and scrolls with the ad.
 */
public final class AnalyticsTracker {
    public final AdLoaderRequest webViews;
    public final NativeJavascriptExecutor engine;
    /** Moves the validator with the ad while the page scrolls. */
    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    public AnalyticsTracker(AdLoaderRequest webViews, NativeJavascriptExecutor engine) {
        this.webViews = webViews;
        this.engine = engine;
    }

    /** Makes the hidden validator web view and wires its script messages; returns its view. */
    public final View createOverlayParams(FrameLayout layout, WindowManager windowManager) throws AdWebViewException {
        AdWebView webView = webViews.loadAd(AdSizeSpec.defaultSpec());
        webView.getView().setVisibility(View.GONE);
        webView.addJsListener("/hideValidatorOverlay", new PolicyOverlayCloser(this, windowManager, layout));
        engine.registerListener("/loadNativeAdPolicyViolations", new OverlayLoadListener(this, layout, windowManager));
        return webView.getView();
    }

    /** A size in dp from the script, in pixels; the fallback when it is missing or not a number. */
    public static int parseDimension(Context context, String value, int fallback) {
        int dp = fallback;
        if (!TextUtils.isEmpty(value)) {
            try {
                dp = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                dp = fallback;
            }
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
