/*
 * Fires one-shot notifications for an ad: listener.notifyOnce when loading starts and
 * callbacks.notifyAction on the first visible event. Each AtomicBoolean is flipped by
 * compareAndSet, so each notification fires at most once per tracker, even across threads.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdStateTracker implements Toggler, CallbackRegistrar {
    public final AdConfiguration request;
    public final SignalListenerSet listener;
    public final ListenerSet3 callbacks;
    public final AtomicBoolean loadStarted = new AtomicBoolean();
    public final AtomicBoolean impressionRecorded = new AtomicBoolean();

    public AdStateTracker(AdConfiguration request, SignalListenerSet listener, ListenerSet3 callbacks) {
        this.request = request;
        this.listener = listener;
        this.callbacks = callbacks;
    }

    @Override
    public final void registerCallback(VisibilityEvent event) {
        // With status 1, the first visible event starts loading. With any other status only toggle
        // can start it, and both paths share loadStarted.
        if (request.status == 1) {
            if (event.visible && loadStarted.compareAndSet(false, true)) {
                this.listener.notifyOnce();
            }
        }
        if (event.visible && this.impressionRecorded.compareAndSet(false, true)) {
            this.callbacks.notifyAction();
        }
    }

    @Override
    public final synchronized void toggle() {
        if (request.status != 1 && loadStarted.compareAndSet(false, true)) {
            this.listener.notifyOnce();
        }
    }
}
