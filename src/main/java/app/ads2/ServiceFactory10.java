/*
 * Factory that builds a new AdLoadService on each get. At that moment it resolves all five
 * providers and passes their values in constructor order: store, executor holder, executor,
 * lifecycle handler and error source. The static create method wraps only the constructor.
 */
package app.ads2;

import java.util.concurrent.Executor;

/**
 * Factory for creating instances of the AdLoadService.
 */
public final class ServiceFactory10 implements Provider3 {
    public final Provider4<AdStore> appStore;
    public final Provider4<ExecutorHolder> executorHolder;
    public final Provider4<Executor> executor;
    public final Provider4<LifecycleHandler> lifecycle;
    public final Provider4<Preconditions.ErrorSource> listener;

    /**
     * Keeps the providers rather than their values, so nothing is resolved until get is called.
     */
    public ServiceFactory10(Provider4<AdStore> appStore,
                               Provider4<ExecutorHolder> executorHolder,
                               Provider4<Executor> executor,
                               Provider4<LifecycleHandler> lifecycle,
                               Provider4<Preconditions.ErrorSource> listener) {
        this.appStore = appStore;
        this.executorHolder = executorHolder;
        this.executor = executor;
        this.lifecycle = lifecycle;
        this.listener = listener;
    }

    public static ServiceFactory10 create(Provider4<AdStore> appStore,
                                           Provider4<ExecutorHolder> executorHolder,
                                           Provider4<Executor> executor,
                                           Provider4<LifecycleHandler> lifecycle,
                                           Provider4<Preconditions.ErrorSource> listener) {
        return new ServiceFactory10(appStore, executorHolder, executor, lifecycle, listener);
    }

    @Override
    public final Object get() {
        // The providers are queried left to right in argument order, and that order must match the
        // order of AdLoadService's constructor parameters.
        return new AdLoadService(appStore.get(), executorHolder.get(), executor.get(), lifecycle.get(), listener.get());
    }
}
