/*
 * Supplies AdsManagerService instances built from eight injected providers; each get() resolves
 * every provider again and builds a new service.
 */
package app.ads2;

import android.content.Context;

public final class RendererFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<SdkVersionInfo> timeProvider;
    public final Provider4<RequestParams> configProvider;
    public final Provider4<Registry<RemoteProxy, ForwardingAdListener>> pipelineProvider;
    public final Provider4<SignalBridge> formatProvider;
    public final Provider4<AdapterInitializer> storeProvider;
    public final Provider4<ResultHolder4> tracker;
    public final Provider4<Dispatcher> loggerProvider;

    /**
     * The field names do not follow the types they hold: for example, timeProvider holds
     * SdkVersionInfo and tracker holds ResultHolder4. Wiring therefore goes by parameter position,
     * not by name.
     */
    public RendererFactory(Provider4<Context> provider, Provider4<SdkVersionInfo> provider2, Provider4<RequestParams> provider3, Provider4<Registry<RemoteProxy, ForwardingAdListener>> provider4, Provider4<SignalBridge> provider5, Provider4<AdapterInitializer> provider6, Provider4<ResultHolder4> provider7, Provider4<Dispatcher> provider8) {
        this.contextProvider = provider;
        this.timeProvider = provider2;
        this.configProvider = provider3;
        this.pipelineProvider = provider4;
        this.formatProvider = provider5;
        this.storeProvider = provider6;
        this.tracker = provider7;
        this.loggerProvider = provider8;
    }

    @Override
    public final Object get() {
        // Providers are resolved left to right in constructor parameter order, so the context
        // provider is asked first and the dispatcher last.
        return new AdsManagerService(this.contextProvider.get(), this.timeProvider.get(), this.configProvider.get(), this.pipelineProvider.get(), this.formatProvider.get(), this.storeProvider.get(), this.tracker.get(), this.loggerProvider.get());
    }
}
