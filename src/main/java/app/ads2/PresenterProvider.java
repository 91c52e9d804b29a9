package app.ads2;

import java.util.Set;

public final class PresenterProvider implements Provider3 {
    public final Provider4<Set<Binding<AdEventListener>>> adEventSet;

    public PresenterProvider(Provider4<Set<Binding<AdEventListener>>> adEventSet) {
        this.adEventSet = adEventSet;
    }

    @Override
    public final Object get() {
        // ContextEventDispatcher's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ContextEventDispatcher is not built from these bindings");
    }
}
