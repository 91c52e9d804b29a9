/*
 * Builds a new DefaultAdLoader on each get call from four injected providers. It passes their
 * values in constructor order: client, executor, adapter factory, then loader. Nothing is cached,
 * so every call asks each provider again.
 */
package app.ads2;

public final class AdapterFactoryProvider<AdT, AdapterT, ListenerT extends AdEventListener2> implements Provider3 {
    public final Provider4<AdClient> sessionProvider;
    public final Provider4<ListeningExecutor> configProvider;
    public final Provider4<AdapterFactory<AdapterT, ListenerT>> adapterProvider;
    /**
     * Despite its name, this supplies an AdLoader, which becomes the last constructor argument of
     * the new loader.
     */
    public final Provider4<AdLoader<AdT, AdapterT, ListenerT>> listenerProvider;

    @Override
    public final Object get() {
        return new DefaultAdLoader<AdT, AdapterT, ListenerT>(this.sessionProvider.get(), this.configProvider.get(), this.adapterProvider.get(), this.listenerProvider.get());
    }

    public AdapterFactoryProvider(Provider4<AdClient> sessionProvider, Provider4<ListeningExecutor> configProvider, Provider4<AdapterFactory<AdapterT, ListenerT>> adapterProvider, Provider4<AdLoader<AdT, AdapterT, ListenerT>> listenerProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.adapterProvider = adapterProvider;
        this.listenerProvider = listenerProvider;
    }
}
