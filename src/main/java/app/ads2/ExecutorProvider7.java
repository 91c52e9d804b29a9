/*
 * Factory for ExecutorHolder. Each get pulls a result store, a set of result-callback bindings and
 * an executor from its providers and passes them to a new holder.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorProvider7 implements Provider3 {
    public final Provider4<ResultStore> resultStoreProvider;
    public final Provider4<Set<Binding<ResultCallback>>> bindingsProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorProvider7(Provider4<ResultStore> resultStoreProvider, Provider4<Set<Binding<ResultCallback>>> bindingsProvider, Provider4<Executor> executorProvider) {
        this.resultStoreProvider = resultStoreProvider;
        this.bindingsProvider = bindingsProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every call builds a new holder, though its parts are only as
        // fresh as their providers make them.
        return new ExecutorHolder(this.resultStoreProvider.get(), this.bindingsProvider.get(), this.executorProvider.get());
    }
}
