/*
 * Provides, on each get, a new Binding that pairs the current AdSettings from its provider with
 * Executors2.directExecutor.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class FactoryProvider implements Provider3 {
    public final Provider4<AdSettings> settingsProvider;

    public FactoryProvider(EmptyStubA emptyStubA, Provider4<AdSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Binding binding = new Binding<>(this.settingsProvider.get(), Executors2.directExecutor);
        // A null binding fails here, and the message names the non-null provision rule.
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
