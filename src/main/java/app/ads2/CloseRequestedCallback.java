package app.ads2;

import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayCloseReason;

/**
 * Tells one overlay listener that closing was requested, for the given reason.
 */
public final class CloseRequestedCallback implements ThrowingListener<OverlayCallbacks> {
    public final OverlayCloseReason reason;

    public CloseRequestedCallback(OverlayCloseReason reason) {
        this.reason = reason;
    }

    @Override
    public void invoke(OverlayCallbacks listener) {
        listener.onCloseRequested(reason);
    }
}
