/*
 * Supplies a new EmptySignalProvider on each get, after requiring that the module has settings.
 */
package app.ads2;

public final class ProvidedValueProvider implements Provider3 {
    public final ConfigHolder7 module;

    public ProvidedValueProvider(ConfigHolder7 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        if (this.module.settings == null) {
            // throw null raises NullPointerException, so get fails whenever module.settings is
            // null.
            throw null;
        }
        EmptySignalProvider emptySignalProvider = new EmptySignalProvider();
        Preconditions.AdLogger.checkNotNull(
                emptySignalProvider, "Cannot return null from a non-@Nullable @Provides method");
        return (SignalProvider) emptySignalProvider;
    }
}
