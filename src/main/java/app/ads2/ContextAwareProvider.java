/*
 * Supplies a new AdContextConfig on each get call, built from the current values of the context
 * and executor providers.
 */
package app.ads2;

import android.content.Context;

public final class ContextAwareProvider
implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ListeningExecutor> configProvider;

    public ContextAwareProvider(Provider4<Context> contextProvider, Provider4<ListeningExecutor> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so nothing is cached and each caller gets its
        // own config object.
        Context context = this.contextProvider.get();
        ListeningExecutor listeningExecutor = this.configProvider.get();
        return new AdContextConfig(context, listeningExecutor);
    }
}
