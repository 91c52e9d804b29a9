/*
 * Each get call wraps the EventSource from its provider in a new Binding on the shared
 * Executors2.executor, failing with the given message if the result is null.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ProviderOfAdInfo implements Provider3 {
    public final Provider4<EventSource> provider;

    public ProviderOfAdInfo(Provider4<EventSource> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        EventSource eventSource = this.provider.get();
        Binding binding = new Binding<>(eventSource, Executors2.executor);
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return (Binding) binding;
    }
}
