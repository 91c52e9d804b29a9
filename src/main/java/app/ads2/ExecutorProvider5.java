/*
 * Pairs a BrowserOptionsSource with an Executor in a Binding. Both come from injected providers.
 */
package app.ads2;

import java.util.concurrent.Executor;

/**
 * Provides a {@link Binding} of a {@link BrowserOptionsSource} to an {@link Executor}.
 */
public final class ExecutorProvider5 implements Provider3 {

    public final Provider4<BrowserOptionsSource> dispatcher;

    public final Provider4<Executor> executor;

    public ExecutorProvider5(Provider4<BrowserOptionsSource> dispatcher, Provider4<Executor> executor) {
        this.dispatcher = dispatcher;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        // Both providers are queried again on every call, so each get builds a new Binding from
        // whatever values they return at that moment.
        BrowserOptionsSource dispatcher = this.dispatcher.get();
        Executor executor = this.executor.get();
        Binding binding = new Binding<>(dispatcher, executor);
        Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
