/*
 * Supplies the config source from the wrapped provider, cast to ProvidedConfig.
 */
package app.ads2;

public final class ProvidesModuleProvider implements Provider4 {
    public final Provider3<ConfigSource3> delegateProvider;

    public ProvidesModuleProvider(SignedJsonResponse module, Provider3<ConfigSource3> provider) {
        this.delegateProvider = provider;
    }

    @Override // app.ads2.Provider2
    public final Object get() {
        ConfigSource3 configSource = this.delegateProvider.get();
        // A null from the delegate is rejected with an exception, never returned.
        Preconditions.checkNotNull(configSource, "Cannot return null from a non-@Nullable @Provides method");
        return (ProvidedConfig) configSource;
    }
}
