/*
 * Supplies the app event listener bindings held by the listener set; the same Set object is
 * returned on every call, so changes to it reach later callers.
 */
package app.ads2;

import java.util.Set;

import events.AppEvents;

public final class EventSetProvider implements Provider4 {
    public final ListenerSet2 listenerSet;

    public EventSetProvider(ListenerSet2 listenerSet2) {
        this.listenerSet = listenerSet2;
    }

    @Override
    public final Object get() {
        Set<Binding<AppEvents.Listener>> set = this.listenerSet.appEventListeners;
        Preconditions.AdLogger.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
