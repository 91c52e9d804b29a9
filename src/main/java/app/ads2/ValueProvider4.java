/*
 * Binds the provided LifecycleAdHandler to the static Executors2.executor in a new Binding on
 * every get().
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ValueProvider4 implements Provider3 {

    public final Provider4<LifecycleAdHandler> source;

    public ValueProvider4(EmptyHolder7 module, Provider4<LifecycleAdHandler> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        LifecycleAdHandler item = this.source.get();

        // The executor is taken from the static field instead of being injected like the handler.
        Binding binding = new Binding<>(item, Executors2.executor);

        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }

}
