package app.ads2;

import java.util.Set;

public final class VisibilityDispatcherFactory implements Provider3 {
    public final Provider4<ClosedDispatcher> closedDispatcherProvider;
    public final Provider4<Set<Binding<VisibilityListener>>> visibilityListenerSet;
    public final Provider4 executorProvider;

    public VisibilityDispatcherFactory(Provider4<ClosedDispatcher> closedDispatcherProvider, Provider4<Set<Binding<VisibilityListener>>> visibilityListenerSet, Provider4 executorProvider) {
        this.closedDispatcherProvider = closedDispatcherProvider;
        this.visibilityListenerSet = visibilityListenerSet;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new VisibilityDispatcher(closedDispatcherProvider.get(), visibilityListenerSet.get(), executorProvider.get());
    }
}
