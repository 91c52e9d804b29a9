package app.ads2;

import java.util.Set;

public final class AdCloseDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<AdCloseListener>>> closeListeners;

    public AdCloseDispatcherFactory(Provider4<Set<Binding<AdCloseListener>>> closeListeners) {
        this.closeListeners = closeListeners;
    }

    @Override
    public final Object get() {
        return new AdCloseDispatcher(closeListeners.get());
    }
}
