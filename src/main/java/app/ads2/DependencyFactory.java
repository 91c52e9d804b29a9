/*
 * Provider that builds a new AdDependencies on each get call from three injected providers.
 */
package app.ads2;

public final class DependencyFactory implements Provider3 {
    public final Provider4<AdConfiguration> configurationProvider;
    public final Provider4<String> stringProvider;
    public final Provider4<Settings> settingsProvider;

    @Override
    public final Object get() {
        // The providers are queried in constructor-argument order, and nothing is cached, so every
        // call yields a fresh object built from current values.
        AdConfiguration configuration = configurationProvider.get();
        String value = stringProvider.get();
        Settings settings = settingsProvider.get();
        return new AdDependencies(configuration, value, settings);
    }

    public DependencyFactory(Provider4<AdConfiguration> configurationProvider, Provider4<String> stringProvider, Provider4<Settings> settingsProvider) {
        this.configurationProvider = configurationProvider;
        this.stringProvider = stringProvider;
        this.settingsProvider = settingsProvider;
    }
}
