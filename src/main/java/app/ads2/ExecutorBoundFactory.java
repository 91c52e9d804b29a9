/*
 * Builds a Binding of a ListenerComponent and an Executor, getting both from their providers on
 * each get call, so every call returns a new Binding.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<ListenerComponent> listenerProvider;

    public ExecutorBoundFactory(Provider4<ListenerComponent> listenerProvider, Provider4<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * The listener component is fetched before the executor, and the new Binding is checked for
     * null before it is returned.
     */
    @Override
    public final Object get() {
        ListenerComponent listenerComponent = this.listenerProvider.get();
        Executor executor = this.executorProvider.get();
        Binding binding = new Binding<>(listenerComponent, executor);
        Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
