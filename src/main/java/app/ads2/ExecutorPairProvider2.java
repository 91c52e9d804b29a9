/*
 * Pairs the current StateHolder with an Executor in a new Binding on every get().
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class ExecutorPairProvider2 implements Provider3 {

    public final Provider4<StateHolder> stateProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorPairProvider2(Provider4<StateHolder> stateProvider, Provider4<Executor> executorProvider) {
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        StateHolder size = this.stateProvider.get();
        Executor executor = this.executorProvider.get();

        // A fresh Binding is built on each call; nothing is cached between calls.
        Binding binding = new Binding<>(size, executor);

        // The constructor just ran, so the check cannot fail; it keeps the not-null contract of
        // the provides method explicit.
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
