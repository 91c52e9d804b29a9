/*
 * Provider that wraps the listener bindings from its injected provider in a new SignalListenerSet,
 * querying that provider on every get call.
 */
package app.ads2;

import java.util.Set;

public final class SetProvider7 implements Provider3 {
    public final Provider4<Set<Binding<AdEventListener4>>> listenersProvider;

    @Override
    public final Object get() {
        Set<Binding<AdEventListener4>> set = listenersProvider.get();
        return new SignalListenerSet(set);
    }

    public SetProvider7(Provider4<Set<Binding<AdEventListener4>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }
}
