package app.ads2;

import java.util.Set;

public final class ClickEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ClickListener>>> clickListeners;

    public ClickEventDispatcherFactory(Provider4<Set<Binding<ClickListener>>> clickListeners) {
        this.clickListeners = clickListeners;
    }

    @Override
    public final Object get() {
        return new ClickEventDispatcher(clickListeners.get());
    }
}
