/*
 * Calls onAdImpression on the registered AdEventListener4 listeners at most once per instance,
 * however often notifyOnce is called.
 */
package app.ads2;

import java.util.Set;

public final class SignalListenerSet extends ListenerRegistry<AdEventListener4> {

    public boolean notified = false;

    public SignalListenerSet(Set<Binding<AdEventListener4>> listeners) {
        super(listeners);
    }

    /**
     * Synchronized so that two concurrent callers cannot both read notified as false and fire the
     * impression twice.
     */
    public synchronized final void notifyOnce() {
        if (!notified) {
            notifyListeners(AdEventListener4::onAdImpression);
            notified = true;
        }
    }
}
