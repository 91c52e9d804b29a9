/*
 * Builds a new RequestTask on every get() from the current values of three injected providers:
 * request config, Executor and loader request, fetched in that order.
 */
package app.ads2;

import java.util.concurrent.Executor;

/**
 * Provider for RequestTask.
 */
public final class ConfigProviderFactory implements Provider3 {
    /**
     * Because get() asks each provider anew, whether instances are shared between tasks depends on
     * these providers.
     */
    public final Provider4<AdRequestConfig2> taskProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<AdLoaderRequest> settingsProvider;
    
    public ConfigProviderFactory(Provider4<AdRequestConfig2> taskProvider, Provider4<Executor> executorProvider,
                              Provider4<AdLoaderRequest> settingsProvider) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new RequestTask(this.taskProvider.get(), this.executorProvider.get(), this.settingsProvider.get());
    }
}
