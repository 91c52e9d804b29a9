/*
 * Factory that builds a new DeferredContextLoader on each get call. It takes the executor first
 * and then the context, each from its own provider. No instance is shared between calls, so two
 * calls give two separate loaders.
 */
package app.ads2;

import android.content.Context;

public final class DeferredContextLoaderProvider implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<Context> contextProvider;

    public DeferredContextLoaderProvider(Provider4<ListeningExecutor> executorProvider, Provider4<Context> contextProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor ex;
        Context c;

        ex = executorProvider.get();
        c = contextProvider.get();

        return new DeferredContextLoader(ex, c);
    }
}
