/*
 * Pairs a browser options source with the executor meant to run it, in a new Binding on every get.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements Provider4 {
    public final Provider4<BrowserOptionsSource> provider;
    public final Provider4<Executor> executorProvider;

    public ExecutorProvider2(Provider4<BrowserOptionsSource> valueSource, Provider4<Executor> executorSource) {
        this.provider = valueSource;
        this.executorProvider = executorSource;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get, source first, so each Binding reflects what
        // they supply at that moment rather than a cached pair.
        BrowserOptionsSource source = this.provider.get();
        Executor executor = this.executorProvider.get();
        Binding contribution = new Binding<>(source, executor);
        Preconditions.AdLogger.checkNotNull(contribution, "Cannot return null from a non-@Nullable @Provides method");
        return contribution;
    }
}
