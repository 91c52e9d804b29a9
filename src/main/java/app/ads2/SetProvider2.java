/*
 * Supplies the listener-binding set held by the ListenerSet2, passing it through
 * AdLogger.checkNotNull before it is injected.
 */
package app.ads2;

import java.util.Set;

import app.ads2.Preconditions.AdLogger;

public final class SetProvider2 implements Provider3 {
    public final ListenerSet2 provider;

    @Override
    public Object get() {
        Set<Binding<Listener2>> ret = provider.listeners;
        AdLogger.checkNotNull(ret, "Cannot return null from a non-@Nullable @Provides method");
        return ret;
    }

    public SetProvider2(ListenerSet2 provider) {
        this.provider = provider;
    }
}
