package app.ads2;

import java.util.Set;

public final class AdEventDispatcher {
    public final ListenerModule listenerModule;
    public final Set<Binding<AdEventListener>> adEventListenerSet;

    public AdEventDispatcher(ListenerModule listenerModule, Set<Binding<AdEventListener>> adEventListenerSet) {
        this.listenerModule = listenerModule;
        this.adEventListenerSet = adEventListenerSet;
    }
}
