package app.ads2;

import java.util.Set;

public final class LoadDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<LoadListener>>> loadListenerSet;

    public LoadDispatcherFactory(Provider4<Set<Binding<LoadListener>>> loadListenerSet) {
        this.loadListenerSet = loadListenerSet;
    }

    @Override
    public final Object get() {
        return new LoadDispatcher(loadListenerSet.get());
    }
}
