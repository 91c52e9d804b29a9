package app.ads2;

import java.util.Set;

public final class ContextEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<LoadListener>>> loadListeners;

    public ContextEventDispatcherFactory(Provider4<Set<Binding<LoadListener>>> loadListeners) {
        this.loadListeners = loadListeners;
    }

    @Override
    public final Object get() {
        // ContextEventDispatcher's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ContextEventDispatcher is not built from these bindings");
    }
}
