/*
 * A Runnable that, when run, launches an AdOverlay with the stored overlay info, passing true as
 * the final argument.
 */
package app.ads2;

import ad.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzaqe;

import ad.overlay.AdOverlay;
import app.runtime.ServiceLocator;

public final class OverlayRunnable implements Runnable {

    /**
     * Only this object's do__5 field is used, and it is read in run.
     */
    public final zzaqe request;

    public final AdOverlayInfoParcel overlayInfo;

    public OverlayRunnable(zzaqe request, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.request = request;
        this.overlayInfo = adOverlayInfoParcel;
    }

    @Override
    public final void run() {
        AdOverlay overlay = ServiceLocator.INSTANCE.analyticsConfig;
        // The request's context (do__5) is read at run time, not at construction.
        AdOverlay.launch(request.do__5, overlayInfo, true);
    }
}
