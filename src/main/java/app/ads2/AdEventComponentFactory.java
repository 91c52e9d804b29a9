/*
 * Builds a new AdEventComponent each time get() is called, from seven injected providers. It
 * stores the providers at construction and calls every provider on each get(), so whether two
 * components share a dependency depends on those providers. The static create() method has the
 * same parameter order as the constructor.
 */
package app.ads2;

public final class AdEventComponentFactory implements Provider3 {
    public final Provider4<SignalSource> signalSourceProvider;
    public final Provider4<BrowserOptionsSource> browserOptionsProvider;
    public final Provider4<AdConfiguration> adConfigurationProvider;
    public final Provider4<AdSink> adSinkProvider;
    public final Provider4<ConfigSource> configSourceProvider;
    public final Provider4<ContextEventDispatcher> dispatcherProvider;
    public final Provider4<LinkEvent> linkEventProvider;

    /**
     * The parameter order differs from the field declaration order. Callers must pass providers in
     * this order: link event, configuration, dispatcher, sink, config source, signal source,
     * browser options.
     */
    public AdEventComponentFactory(Provider4<LinkEvent> linkEventProvider, Provider4<AdConfiguration> adConfigurationProvider, Provider4<ContextEventDispatcher> dispatcherProvider, Provider4<AdSink> adSinkProvider, Provider4<ConfigSource> configSourceProvider, Provider4<SignalSource> signalSourceProvider, Provider4<BrowserOptionsSource> browserOptionsProvider) {
        this.linkEventProvider = linkEventProvider;
        this.adConfigurationProvider = adConfigurationProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.adSinkProvider = adSinkProvider;
        this.configSourceProvider = configSourceProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.browserOptionsProvider = browserOptionsProvider;
    }

    public static AdEventComponentFactory create(Provider4<LinkEvent> linkEventProvider, Provider4<AdConfiguration> adConfigurationProvider, Provider4<ContextEventDispatcher> dispatcherProvider, Provider4<AdSink> adSinkProvider, Provider4<ConfigSource> configSourceProvider, Provider4<SignalSource> signalSourceProvider, Provider4<BrowserOptionsSource> browserOptionsProvider) {
        return new AdEventComponentFactory(linkEventProvider, adConfigurationProvider, dispatcherProvider, adSinkProvider, configSourceProvider, signalSourceProvider, browserOptionsProvider);
    }

    @Override
    public final Object get() {
        // The arguments are passed in the same order as the constructor's parameters, which must
        // match the order AdEventComponent's constructor expects.
        return new AdEventComponent(this.linkEventProvider.get(), this.adConfigurationProvider.get(), this.dispatcherProvider.get(), this.adSinkProvider.get(), this.configSourceProvider.get(), this.signalSourceProvider.get(), this.browserOptionsProvider.get());
    }
}
