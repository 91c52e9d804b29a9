/*
 * Builds a new ServiceImpl on every get from five injected providers: request factory, host,
 * observer set, scheduled executor and listening executor. The providers are held rather than
 * their values, so nothing is fetched until get is called, and each call fetches all five again.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory3 implements Provider3 {
    public final Provider4<AbstractRequestFactory> requestFactoryProvider;
    public final Provider4<ContextualSignalProvider> hostProvider;
    public final Provider4<ObserverSet> clockProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider4<ListeningExecutor> sessionProvider;

    public ServiceFactory3(Provider4<AbstractRequestFactory> requestFactoryProvider,
                           Provider4<ContextualSignalProvider> hostProvider,
                           Provider4<ObserverSet> clockProvider,
                           Provider4<ScheduledExecutorService> scheduledExecutorProvider,
                           Provider4<ListeningExecutor> sessionProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.hostProvider = hostProvider;
        this.clockProvider = clockProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in constructor-argument order on each call, so a provider that
        // returns new instances gives each ServiceImpl its own dependency.
        return new ServiceImpl(
                this.requestFactoryProvider.get(),
                this.hostProvider.get(),
                this.clockProvider.get(),
                this.scheduledExecutorProvider.get(),
                this.sessionProvider.get());
    }
}
