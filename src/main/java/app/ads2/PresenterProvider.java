package app.ads2;

import java.util.Set;

public final class PresenterProvider implements Provider3 {
    public final Provider4<Set<Binding<AdEventListener>>> adEventSet;

    public PresenterProvider(Provider4<Set<Binding<AdEventListener>>> adEventSet) {
        this.adEventSet = adEventSet;
    }

    @Override
    public final Object get() {
        return new ContextEventDispatcher((Set<Binding<LifecycleCallbacks>>) adEventSet.get());
    }
}
