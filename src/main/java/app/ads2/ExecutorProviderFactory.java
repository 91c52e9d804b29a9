/*
 * Builds a new ExecutorHolder2 on each get call, pairing an executor and an AssetJsonLoader just
 * taken from the two injected providers. The constructor only stores those providers.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider3 {

    public final Provider4<Executor> provider;
    public final Provider4<AssetJsonLoader> configProvider;

    @Override
    public final Object get() {
        ExecutorHolder2 executorHolder = new ExecutorHolder2(this.provider.get(), this.configProvider.get());
        return executorHolder;
    }

    public ExecutorProviderFactory(Provider4<Executor> provider, Provider4<AssetJsonLoader> configProvider) {
        this.provider = provider;
        this.configProvider = configProvider;
    }
}
