/*
 * Supplies a new AdapterAdLoader on each get(), built from a context, an executor and a provider
 * spec, each taken from its own provider.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory2 implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<ProviderSpec> providerSpecProvider;

    public ContextExecutorFactory2(Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<ProviderSpec> providerSpecProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.providerSpecProvider = providerSpecProvider;
    }

    @Override
    public final Object get() {
        return new AdapterAdLoader(this.contextProvider.get(), this.executorProvider.get(), this.providerSpecProvider.get());
    }
}
