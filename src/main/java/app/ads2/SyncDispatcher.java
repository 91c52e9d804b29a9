package app.ads2;

import java.util.Set;

public final class SyncDispatcher extends ListenerRegistry<SyncListener> {
    public SyncDispatcher(Set<Binding<SyncListener>> instanceofSet) {
        super(instanceofSet);
    }
}
