/*
 * Provider that wraps a ConfigHolder6 and an Executor from its two providers in a new Binding on
 * each get(). The result is checked for null before it is returned.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class TaskDispatcherFactory implements Provider3 {
    public final Provider4<ConfigHolder6> eventStore;
    public final Provider4<Executor> executor;

    public TaskDispatcherFactory(Provider4<ConfigHolder6> eventStore, Provider4<Executor> executor) {
        this.eventStore = eventStore;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        ConfigHolder6 holder = this.eventStore.get();
        Executor executor = this.executor.get();
        Binding binding = new Binding(holder, executor);
        // A freshly constructed object is never null, so this check always passes; it keeps the
        // provider's non-null contract explicit.
        Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return (Binding) binding;
    }
}
