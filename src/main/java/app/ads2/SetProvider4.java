/*
 * Supplies the listener set held by the ListenerSet2 module, failing through checkNotNull when
 * that set is null.
 */
package app.ads2;

import java.util.Set;

public final class SetProvider4 implements Provider3 {
    public final ListenerSet2 module;

    public SetProvider4(ListenerSet2 listenerSet2) {
        this.module = listenerSet2;
    }

    @Override
    public final Object get() {
        Set<Binding<AdEventListener>> listeners = this.module.listeners;
        Preconditions.AdLogger.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        // Hands back the module's own set object on each call, not a copy.
        return listeners;
    }
}
