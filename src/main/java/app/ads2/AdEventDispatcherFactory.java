package app.ads2;

import java.util.Set;

public final class AdEventDispatcherFactory implements Provider3 {
    public final ListenerModule listenerModule;
    public final Provider4<Set<Binding<AdEventListener>>> adEventListenerSet;

    public AdEventDispatcherFactory(ListenerModule listenerModule, Provider4<Set<Binding<AdEventListener>>> adEventListenerSet) {
        this.listenerModule = listenerModule;
        this.adEventListenerSet = adEventListenerSet;
    }

    @Override
    public final Object get() {
        return new AdEventDispatcher(listenerModule, adEventListenerSet.get());
    }
}
