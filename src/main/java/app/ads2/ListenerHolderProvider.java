/*
 * Each get call wraps the current EventSource from the provider in a new Binding tied to
 * Executors2.directExecutor; nothing is cached between calls.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ListenerHolderProvider implements Provider3 {
    public final Provider4<EventSource> eventSourceProvider;

    public ListenerHolderProvider(Provider4<EventSource> provider) {
        this.eventSourceProvider = provider;
    }

    @Override // app.ads2.Provider3
    public final Object get() {
        Binding binding = new Binding<>(this.eventSourceProvider.get(), Executors2.directExecutor);
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
