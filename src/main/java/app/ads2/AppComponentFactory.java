/*
 * Builds an AppComponent on each get() call by pulling one value from each of six injected
 * providers and passing them to its constructor. The providers sit in final fields set once by the
 * constructor, so every call asks each provider again. Whether repeated calls share instances
 * depends on those providers.
 */
package app.ads2;

import android.content.Context;

public final class AppComponentFactory implements Provider3 {
    public final Provider4<Context> context;
    /**
     * Supplies the AdSizeSpec that becomes the second AppComponent argument.
     */
    public final Provider4<AdSizeSpec> dispatcherProvider;
    public final Provider4<String> apiKey;
    public final Provider4<InterstitialAdManager> logger;
    public final Provider4<Event> storage;
    public final Provider4<ListenerChainProxy> networkProvider;

    public AppComponentFactory(Provider4<Context> contextProvider, Provider4<AdSizeSpec> adSizeSpecProvider, Provider4<String> apiKeyProvider, Provider4<InterstitialAdManager> managerProvider, Provider4<Event> eventProvider, Provider4<ListenerChainProxy> proxyProvider) {
        this.context = contextProvider;
        this.dispatcherProvider = adSizeSpecProvider;
        this.apiKey = apiKeyProvider;
        this.logger = managerProvider;
        this.storage = eventProvider;
        this.networkProvider = proxyProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in the same order as the AppComponent constructor parameters, and
        // none is checked for null here.
        Context context = this.context.get();
        AdSizeSpec adSizeSpec = this.dispatcherProvider.get();
        String str = this.apiKey.get();
        InterstitialAdManager adManager = this.logger.get();
        Event event = this.storage.get();
        ListenerChainProxy listenerProxy = this.networkProvider.get();
        return new AppComponent(context, adSizeSpec, str, adManager, event, listenerProxy);
    }
}
