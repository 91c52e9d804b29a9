/*
 * Builds an InterstitialAdController from five providers, reading the clock, context, a string, a
 * RequestFactory and a RemoteCallbackHolder2 in that order.
 */
package app.ads2;

import android.content.Context;

public final class ContextualFactory implements Provider3 {

    public final Provider4<Clock> clockProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<String> nameProvider;
    public final Provider4<RequestFactory> settingsProvider;
    public final Provider4<RemoteCallbackHolder2> cacheProvider;

    /**
     * Nothing is cached: each call asks every provider again and returns a fresh controller, typed
     * as Object to fit Provider3.
     */
    @Override
    public final Object get() {
        return new InterstitialAdController(clockProvider.get(), contextProvider.get(), nameProvider.get(),
                settingsProvider.get(), cacheProvider.get());
    }

    public ContextualFactory(Provider4<Clock> clockProvider, Provider4<Context> contextProvider,
                             Provider4<String> nameProvider,
                             Provider4<RequestFactory> settingsProvider, Provider4<RemoteCallbackHolder2> cacheProvider) {
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
    }
}
