package app.ads2;

import java.util.Set;

public final class SynchronizedProviderFactory {
    public final Provider4<Set<Binding<SyncListener>>> instanceofSet;

    public SynchronizedProviderFactory(Provider4<Set<Binding<SyncListener>>> instanceofSet) {
        this.instanceofSet = instanceofSet;
    }
}
