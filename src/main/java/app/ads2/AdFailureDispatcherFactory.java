package app.ads2;

import java.util.Set;

public final class AdFailureDispatcherFactory implements Provider3 {
    public final Provider4<AdOpenDispatcher> openDispatcherProvider;
    public final Provider4<Set<Binding<AdFailureListener>>> failureListeners;
    public final Provider4 executorProvider;

    public AdFailureDispatcherFactory(Provider4<AdOpenDispatcher> openDispatcherProvider, Provider4<Set<Binding<AdFailureListener>>> failureListeners, Provider4 executorProvider) {
        this.openDispatcherProvider = openDispatcherProvider;
        this.failureListeners = failureListeners;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new AdFailureDispatcher(openDispatcherProvider.get(), failureListeners.get(), executorProvider.get());
    }
}
