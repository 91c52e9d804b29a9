package app.ads2;

import android.content.Context;

import ad.overlay.AdOverlayInfoParcel;

/**
 * An AdOverlayListener that opens an ad overlay from the overlay info held by a future.
 */
public final class OverlayLauncher4 implements AdOverlayListener {
    public final ExecutableFuture overlayFuture;

    @Override
    public final void show(boolean hasUserPresent, Context context) {
        ExecutableFuture overlayFuture = this.overlayFuture;
        try {
            ad.overlay.OverlayAnalytics launcher = app.runtime.ServiceLocator.INSTANCE.analyticsConfig;
            ad.overlay.OverlayAnalytics.launch(context, (AdOverlayInfoParcel) overlayFuture.get(), true);
        } catch (Exception e) {
            // Failures while opening the overlay are ignored.
        }
    }

    public OverlayLauncher4(ExecutableFuture overlayFuture) {
        this.overlayFuture = overlayFuture;
    }
}
