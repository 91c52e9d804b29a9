/*
 * Hosts an ad overlay for an activity that it calls into rather than extends. onCreate reads the
 * parcel from the intent, then either launches the parcel's target and finishes, or moves the ad
 * web view into a full-size FrameLayout as the content. dismiss undoes that move and reports
 * closeReason to the callbacks. Both onPause (when the activity is finishing) and onDestroy call
 * dismiss, and the closed flag makes only the first call take effect.
 */
package ad.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads2.AdOverlayStub;
import app.ads2.AdWebView;
import app.ads2.ObjectWrapper;
import app.ads2.Preconditions.AdLogger;

/**
 * The ad overlay an overlay activity hosts: it takes the ad's web view out of the page into the
 * activity (or launches the parcel's target for a leave-app overlay), forwards the activity's
 * lifecycle to the overlay callbacks, and puts the web view back when the overlay closes.
 */
public class OverlayActivity extends AdOverlayStub {
    public final Activity activity;
    public AdOverlayInfoParcel info;
    public AdWebView webView;
    /** Where the web view stood before the overlay took it. */
    public WebViewOverlayHolder placement;
    public ViewGroup parentView;
    public View overlayView;
    /**
     * Failure paths replace this with OTHER and onBackPressed with BACK_BUTTON; dismiss passes it
     * to onCloseRequested.
     */
    public OverlayCloseReason closeReason = OverlayCloseReason.CLOSE_BUTTON;
    /** The ad draws its own close control (set by the /customClose gmsg). */
    public boolean useCustomClose;
    /**
     * Guards against the double dismiss from onPause and then onDestroy.
     */
    private boolean closed;

    public OverlayActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        info = AdOverlayInfoParcel.from(activity.getIntent());
        if (info == null) {
            AdLogger.error("Could not get info for ad overlay.");
            closeReason = OverlayCloseReason.OTHER;
            activity.finish();
            return;
        }
        // A non-null bundle means the activity is being recreated, so onOverlayShown is not
        // reported again.
        if (bundle == null && info.callbacks != null) {
            info.callbacks.onOverlayShown();
        }
        // Type 4 is what the parcel's launch-info constructor sets; that overlay never shows a
        // view.
        if (info.type == 4) {
            if (!OverlayConfig.startOverlay(activity, info.launchInfo, info.leaveListener)) {
                closeReason = OverlayCloseReason.OTHER;
            }
            activity.finish();
            return;
        }
        // -1, which the launch-info constructor passes, keeps the current orientation.
        if (info.orientation != -1) {
            activity.setRequestedOrientation(info.orientation);
        }
        webView = info.webView;
        if (webView == null) {
            closeReason = OverlayCloseReason.OTHER;
            activity.finish();
            return;
        }
        try {
            // If the holder cannot be made, placement stays null and dismiss leaves the web view
            // out of its page.
            if (webView.getParent() != null) {
                placement = new WebViewOverlayHolder(webView);
            }
        } catch (OverlayException e) {
            AdLogger.warn(e.getMessage());
        }
        FrameLayout layout = new FrameLayout(activity);
        overlayView = webView.getView();
        // The -1, -1 layout params fill the layout in both dimensions.
        layout.addView(overlayView, new FrameLayout.LayoutParams(-1, -1));
        parentView = layout;
        activity.setContentView(layout);
    }

    /** Closes the overlay, returning the web view to the page it came from. */
    public void dismiss(boolean finish) {
        if (closed) {
            return;
        }
        closed = true;
        // The view must leave the overlay first, because a view can have only one parent when it
        // is re-added to the page.
        if (parentView != null && overlayView != null) {
            parentView.removeView(overlayView);
        }
        if (placement != null && webView != null) {
            webView.setAdExpanded(false);
            // The web view goes back at its recorded index with its recorded layout params.
            placement.parent.addView(webView.getView(), placement.index, placement.layoutParams);
        }
        if (info != null && info.callbacks != null) {
            info.callbacks.onCloseRequested(closeReason);
        }
        if (finish) {
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // This only records the reason; dismiss reports it later.
        closeReason = OverlayCloseReason.BACK_BUTTON;
    }

    @Override
    public void onResume() {
        if (info != null && info.callbacks != null) {
            info.callbacks.onResume();
        }
    }

    @Override
    public void onPause() {
        if (info != null && info.callbacks != null) {
            info.callbacks.onPause();
        }
        // This returns the web view while the activity is finishing, without waiting for
        // onDestroy.
        if (activity.isFinishing()) {
            dismiss(false);
        }
    }

    @Override
    public void onDestroy() {
        // This covers destruction without a finishing pause; dismiss runs only once either way.
        dismiss(false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public boolean isAdReady() {
        return true;
    }

    @Override
    public void setObjectWrapper(ObjectWrapper wrapper) {
    }
}
