/*
 * Provider that pairs a listener with an executor: each get call pulls fresh values from both
 * injected providers and wraps them in a new Binding.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.ads2.Preconditions;

public final class ExecutorBoundProvider4 implements Provider3 {
    public final Provider4<BoundListener> sourceProvider;
    public final Provider4<Executor> executorProvider;

    public ExecutorBoundProvider4(Provider4<BoundListener> sourceProvider, Provider4<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        BoundListener source = this.sourceProvider.get();

        Executor executor = this.executorProvider.get();

        Binding binding = new Binding<>(source, executor);
        // A freshly constructed object is never null, so this check never throws here.
        Preconditions.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");

        return (Binding) binding;
    }
}
