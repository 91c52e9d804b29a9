package app.ads2;

import app.preconditions.AdLogger;

public final class LazyValueProvider implements Provider4 {
    public final Provider4<AdListenerBridge> listenerProvider;

    public LazyValueProvider(ModuleStub moduleStub, Provider4<AdListenerBridge> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    /**
     * Each call builds a new binding that pairs the current listener with the inline executor.
     */
    @Override
    public final Object get() {
        Binding binding = new Binding<>(this.listenerProvider.get(), Executors2.INLINE);
        AdLogger.requireNonNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
