/*
 * A provider that assembles an InitTask from nine injected providers. The fields keep the
 * providers themselves, not their values, so nothing is resolved until get runs. Each get call
 * asks every provider for its current value and returns a new InitTask. Whether the dependencies
 * are shared between tasks therefore depends only on how each provider behaves.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import app.runtime.ComponentHolder;

public final class ProviderFactory2 implements Provider3 {

    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<ConfigStore> configStoreProvider;
    public final Provider4<SdkVersionInfo> versionInfoProvider;
    public final Provider4<ComponentHolder> listenerProvider;
    public final Provider4<AdWebViewFactory> webViewFactoryProvider;
    public final Provider4<SettingsSource> registryProvider;
    public final Provider4<TaskDispatcher> dispatcherProvider;
    public final Provider4<Tracker> reporterProvider;

    public ProviderFactory2(Provider4<Context> contextProvider,
            Provider4<Executor> executorProvider, Provider4<ConfigStore> configStoreProvider,
            Provider4<SdkVersionInfo> versionInfoProvider, Provider4<ComponentHolder> listenerProvider,
            Provider4<AdWebViewFactory> webViewFactoryProvider, Provider4<SettingsSource> registryProvider,
            Provider4<TaskDispatcher> dispatcherProvider, Provider4<Tracker> reporterProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configStoreProvider = configStoreProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.listenerProvider = listenerProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.registryProvider = registryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right, so providers are queried in this order. A
        // provider that throws stops construction before any later provider is asked.
        return new InitTask(
                contextProvider.get(),
                executorProvider.get(),
                configStoreProvider.get(),
                versionInfoProvider.get(),
                listenerProvider.get(),
                webViewFactoryProvider.get(),
                registryProvider.get(),
                dispatcherProvider.get(),
                reporterProvider.get()
        );
    }
}
