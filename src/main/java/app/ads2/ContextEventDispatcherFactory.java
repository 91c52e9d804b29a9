package app.ads2;

import java.util.Set;

public final class ContextEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<LoadListener>>> loadListeners;

    public ContextEventDispatcherFactory(Provider4<Set<Binding<LoadListener>>> loadListeners) {
        this.loadListeners = loadListeners;
    }

    @Override
    public final Object get() {
        return new ContextEventDispatcher((Set<Binding<LifecycleCallbacks>>) loadListeners.get());
    }
}
