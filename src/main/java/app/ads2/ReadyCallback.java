package app.ads2;

import ad.overlay.OverlayDismissListener;

/**
 * When an overlay is dismissed, asks the tracker's listener registry to call onLoad on its
 * AdLoadListeners.
 */
public final class ReadyCallback implements OverlayDismissListener {

    public final ActiveViewTracker activeViewTracker;

    public ReadyCallback(ActiveViewTracker activeViewTracker) {
        this.activeViewTracker = activeViewTracker;
    }

    @Override
    public final void onDismiss() {
        // The registry is read at dismissal time, not at construction, so a registry set on the
        // tracker later is the one used.
        ListenerRegistry<AdLoadListener> registry = this.activeViewTracker.eventSink;
        if (registry == null) {
            throw null;
        }
        registry.notifyListeners(AdLoadListener::onLoad);
    }
}
