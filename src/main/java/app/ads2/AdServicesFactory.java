/*
 * A provider that builds an AssetJsonLoader from ten injected providers. Nothing is cached here:
 * each get() resolves every provider again and constructs a new loader. Whether the pieces are
 * shared between loaders depends only on what the underlying providers return. The field names do
 * not describe the types they hold. What ties each provider to a loader parameter is its position
 * in the constructor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.runtime.ComponentHolder;

public final class AdServicesFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ImageDecoder> configProvider;
    public final Provider4<ConfigStore> settingsProvider;
    public final Provider4<SdkVersionInfo> storageProvider;
    public final Provider4<ComponentHolder> clientFactoryProvider;
    public final Provider4<TaskLogger> clockProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<AdRequestConfig2> schedulerProvider;
    public final Provider4<RenderConfig> loggerProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutorProvider;

    /**
     * Arguments are stored exactly as given and passed on in the same order. Reordering parameters
     * here must be matched by reordering the AssetJsonLoader call in get().
     */
    public AdServicesFactory(
            Provider4<Context> contextProvider,
            Provider4<ImageDecoder> configProvider,
            Provider4<ConfigStore> settingsProvider,
            Provider4<SdkVersionInfo> storageProvider,
            Provider4<ComponentHolder> clientFactoryProvider,
            Provider4<TaskLogger> clockProvider,
            Provider4<Executor> executorProvider,
            Provider4<AdRequestConfig2> schedulerProvider,
            Provider4<RenderConfig> loggerProvider,
            Provider4<ScheduledExecutorService> scheduledExecutorProvider
    ) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.clientFactoryProvider = clientFactoryProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public Object get() {
        // All ten providers are resolved in declaration order on each call. The result is returned
        // as Object to fit Provider3, so callers must cast it to AssetJsonLoader.
        return new AssetJsonLoader(
                contextProvider.get(),
                configProvider.get(),
                settingsProvider.get(),
                storageProvider.get(),
                clientFactoryProvider.get(),
                clockProvider.get(),
                executorProvider.get(),
                schedulerProvider.get(),
                loggerProvider.get(),
                scheduledExecutorProvider.get()
        );
    }
}
