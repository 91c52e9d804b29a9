/*
 * Factory that builds a new InterstitialAdManager on each get call by taking one value from each
 * of its six providers. Nothing is cached, so every call asks each provider again and returns a
 * separate manager.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory5 implements Provider3 {
    public final Provider4<Context> contextProvider; public final Provider4<Executor> executorProvider; public final Provider4<Clock> clockProvider;
    public final Provider4<Event> configProvider; public final Provider4<ListenerChainProxy> storageProvider; public final Provider4<AdRequestBuilder> httpClientProvider;

    public ServiceFactory5(Provider4<Context> contextProvider, Provider4<Executor> executorProvider,
                           Provider4<Clock> clockProvider, Provider4<Event> configProvider,
                           Provider4<ListenerChainProxy> storageProvider, Provider4<AdRequestBuilder> httpClientProvider) {
        this.contextProvider = contextProvider; this.executorProvider = executorProvider; this.clockProvider = clockProvider;
        this.configProvider = configProvider; this.storageProvider = storageProvider; this.httpClientProvider = httpClientProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in constructor-parameter order, from context to httpClientProvider,
        // and their results are passed to the manager by position.
        return new InterstitialAdManager(contextProvider.get(), executorProvider.get(), clockProvider.get(),
                configProvider.get(), storageProvider.get(), httpClientProvider.get());
    }
}
