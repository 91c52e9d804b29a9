/*
 * Event listener that holds its target only through a WeakReference, so it does not keep the
 * target alive. Events that arrive after the target is collected are ignored. The hub argument is
 * not stored.
 */
package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakAdEventListener implements ParameterizedListener<Object> {
    public WeakReference<AdEventTarget> targetRef;

    public WeakAdEventListener(AdEventTarget target, AdEventHub hub) {
        this.targetRef = new WeakReference<AdEventTarget>(target);
    }

    @Override
    public final void onEvent(Object sender, Map<String, String> eventData) {
        AdEventTarget target = this.targetRef.get();
        if (target == null) {
            return;
        }
        // Only the "_ac" event acts: it calls dismiss on every Teardownable in the target's
        // registry, and all other events are dropped.
        if ("_ac".equals(eventData.get("eventName"))) {
            ListenerRegistry<Teardownable> listener = target.listenerRegistry;
            if (listener == null) {
                throw null;
            }
            listener.notifyListeners(Teardownable::dismiss);
        }
    }
}
