/*
 * Turns overlay lifecycle callbacks into ad-opened and ad-closed notifications for every
 * registered AdLoadListener. Only showing and a close request have effects; hiding, pause and
 * resume do nothing. A close request also records that it happened in an atomic flag.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.overlay.OverlayCallbacks;
import ad.overlay.OverlayCloseReason;

public final class LifecycleListener implements OverlayCallbacks {
    public final ListenerRegistry<AdLoadListener> handler;
    /**
     * Starts false and becomes true on the first close request; it never goes back to false here.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public final void onOverlayShown() {
        this.handler.notifyListeners(AdLoadListener::onAdOpened);
    }

    @Override
    public final void onOverlayHidden() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    /** The ad component stopped (LifecycleComponent.onStopped): nothing to release here; started stays as the close left it. */
    public final void onStop() {
    }

    @Override
    public final void onCloseRequested(OverlayCloseReason reason) {
        // The flag is set before listeners are notified, so a listener reading it sees true; the
        // close reason is ignored.
        this.started.set(true);
        this.handler.notifyListeners(AdLoadListener::onAdClosed);
    }

    public LifecycleListener(ListenerRegistry<AdLoadListener> handler) {
        this.handler = handler;
    }
}
