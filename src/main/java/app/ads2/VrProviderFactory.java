/*
 * Provider that builds a ContextualLoader from four other providers, resolving each of them on
 * every call to get.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class VrProviderFactory implements Provider4 {
    public final Provider4<Request2> rvProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<AdLoaderRequest> aiProvider;

    public VrProviderFactory(Provider4<Request2> rvProvider, Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<AdLoaderRequest> aiProvider) {
        this.rvProvider = rvProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.aiProvider = aiProvider;
    }

    /**
     * Resolves the four inputs in field order and returns a new ContextualLoader on each call.
     * This class keeps no cached instance, so any sharing depends on how its callers wrap it.
     */
    @Override
    public final Object get() {
        Request2 jsonSerializer = this.rvProvider.get();
        Context appContext = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        AdLoaderRequest payloadLoader = this.aiProvider.get();
        return new ContextualLoader(jsonSerializer, appContext, executor, payloadLoader);
    }
}
