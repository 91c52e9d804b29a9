package app.ads2;

import android.content.Context;

import ad.overlay.AdOverlayInfoParcel;

/**
 * An AdOverlayListener that opens an ad overlay from the overlay info held by a future.
 */
public final class OverlayLauncher4 implements AdOverlayListener {
    public final AdFuture overlayFuture;

    @Override
    public final void show(boolean hasUserPresent, Context context) {
        AdFuture overlayFuture = this.overlayFuture;
        try {
            app.ads2.OverlayLauncher2 launcher = app.ads2.PackageContextWrapper.INSTANCE.launcher;
            app.ads2.OverlayLauncher2.open(context, (AdOverlayInfoParcel) overlayFuture.get(), true);
        } catch (Exception e) {
            // Failures while opening the overlay are ignored.
        }
    }

    public OverlayLauncher4(AdFuture overlayFuture) {
        this.overlayFuture = overlayFuture;
    }
}
