package app.ads2;

import java.util.Set;

public final class AdLifecycleDispatcher extends ListenerRegistry<AdLifecycleListener> {
    public AdLifecycleDispatcher(Set<Binding<AdLifecycleListener>> lifecycleListeners) {
        super(lifecycleListeners);
    }
}
