package app.ads2;

import java.util.Set;

public final class AdOpenDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<AdOpenListener>>> openListeners;

    public AdOpenDispatcherFactory(Provider4<Set<Binding<AdOpenListener>>> openListeners) {
        this.openListeners = openListeners;
    }

    @Override
    public final Object get() {
        return new AdOpenDispatcher(openListeners.get());
    }
}
