/*
 * Provides, on each get, a new Binding that pairs the current AdListenerBridge from its provider
 * with Executors2.directExecutor, and checks that the binding is not null before returning it.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class LazyValueProvider implements Provider3 {
    public final Provider4<AdListenerBridge> listenerProvider;

    public LazyValueProvider(ModuleStub moduleStub, Provider4<AdListenerBridge> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        Binding binding = new Binding<>(this.listenerProvider.get(), Executors2.directExecutor);
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
