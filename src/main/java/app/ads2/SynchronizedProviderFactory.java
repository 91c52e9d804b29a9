package app.ads2;

import java.util.Set;

public final class SynchronizedProviderFactory implements Provider3 {
    public final Provider4<Set<Binding<SyncListener>>> instanceofSet;

    public SynchronizedProviderFactory(Provider4<Set<Binding<SyncListener>>> instanceofSet) {
        this.instanceofSet = instanceofSet;
    }

    @Override
    public final Object get() {
        return new SyncDispatcher(instanceofSet.get());
    }
}
