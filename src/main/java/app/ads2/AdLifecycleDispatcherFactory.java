package app.ads2;

import java.util.Set;

public final class AdLifecycleDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<AdLifecycleListener>>> lifecycleListeners;

    public AdLifecycleDispatcherFactory(Provider4<Set<Binding<AdLifecycleListener>>> lifecycleListeners) {
        this.lifecycleListeners = lifecycleListeners;
    }

    @Override
    public final Object get() {
        return new AdLifecycleDispatcher(lifecycleListeners.get());
    }
}
