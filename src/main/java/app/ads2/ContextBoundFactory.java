/*
 * Each get reads the executor first and then the context from their providers, and builds a new
 * IntentResolver from them. Nothing is cached, so every call returns a separate resolver.
 */
package app.ads2;

import android.content.Context;

/**
 * Builds an IntentResolver from the injected ListeningExecutor and Context.
 */
public final class ContextBoundFactory implements Provider3 {
    public final Provider4<ListeningExecutor> poolProvider;
    public final Provider4<Context> contextProvider;

    @Override
    public Object get() {
        ListeningExecutor pool = poolProvider.get();
        Context context = contextProvider.get();
        IntentResolver resolver = new IntentResolver(pool, context);
        return resolver;
    }

    public ContextBoundFactory(Provider4<ListeningExecutor> poolProvider, Provider4<Context> contextProvider) {
        this.poolProvider = poolProvider;
        this.contextProvider = contextProvider;
    }
}
