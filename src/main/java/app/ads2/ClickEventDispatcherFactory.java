package app.ads2;

import java.util.Set;

public final class ClickEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ClickListener>>> clickListeners;

    public ClickEventDispatcherFactory(Provider4<Set<Binding<ClickListener>>> clickListeners) {
        this.clickListeners = clickListeners;
    }

    @Override
    public final Object get() {
        // ClickEventDispatcher's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ClickEventDispatcher is not built from these bindings");
    }
}
