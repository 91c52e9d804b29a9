/*
 * Supplies a Binding that pairs the AdListenerBridge from adLoaderProvider with the shared
 * Executors2.executor. A new Binding is built on every get() call and passed through
 * AdLogger.checkNotNull.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class AdLoaderFactory2 implements Provider3 {

    public final Provider4<AdListenerBridge> adLoaderProvider;

    public AdLoaderFactory2(ModuleStub stub, Provider4<AdListenerBridge> adLoaderProvider) {
        this.adLoaderProvider = adLoaderProvider;
    }

    @Override
    public final Object get() {
        AdListenerBridge bridge = adLoaderProvider.get();
        Binding binding = new Binding<>(bridge, Executors2.executor);
        AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
