/*
 * Builds a DefaultScheduler from five injected Providers. Each get call asks every provider for a
 * value and constructs a new scheduler, so nothing is cached here; whether dependencies are shared
 * is up to the providers.
 */
package app.scheduling;

import app.holder.Provider2;
import javax.inject.Provider;
import app.request.RequestRunner;
import app.storage.EventStore;
import app.storage.sqlite.StringFlag;
import app.transport.backend.BackendRegistry;

import java.util.concurrent.Executor;

/** Defines a factory for the default transport runtime. */
public final class SchedulerFactory implements Provider2 {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<StringFlag> eventStoreProvider;
    public final Provider<EventStore> clockProvider;
    public final Provider<RequestRunner> eventSinkProvider;

    public SchedulerFactory(
            Provider<Executor> executorProvide,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<StringFlag> eventStoreProvider,
            Provider<EventStore> clockProvider,
            Provider<RequestRunner> eventSinkProvider) {
        this.executorProvider = executorProvide;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.clockProvider = clockProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    /**
     * Providers are read in DefaultScheduler's parameter order, and since all five types differ, a
     * misplaced argument fails to compile rather than silently swapping dependencies. The result
     * is typed Object, so callers must cast it.
     */
    @Override
    public Object get() {
        return new DefaultScheduler(
                executorProvider.get(),
                backendRegistryProvider.get(),
                eventStoreProvider.get(),
                clockProvider.get(),
                eventSinkProvider.get());
    }

}
