/*
 * Builds a new DeferredProvider on each get call from the JsonInfoProvider, ListeningExecutor and
 * Context currently supplied by the three providers.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory4 implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<JsonInfoProvider> coreServiceProvider;

    /**
     * Arguments come in as core service, executor, context, which differs from the field order;
     * the same order is passed on to DeferredProvider.
     */
    public ServiceFactory4(Provider4<JsonInfoProvider> provider, Provider4<ListeningExecutor> provider2, Provider4<Context> provider3) {
        this.coreServiceProvider = provider;
        this.executorProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override // app.ads2.Provider3
    public final Object get() {
        return new DeferredProvider(this.coreServiceProvider.get(), this.executorProvider.get(), this.contextProvider.get());
    }
}
