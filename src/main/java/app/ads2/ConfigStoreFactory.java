/*
 * Provides a ConfigStore built around the current ConfigSource; each get() call creates a new
 * store.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ConfigStoreFactory implements Provider3 {
    public final Provider4<ConfigSource> provider;

    public ConfigStoreFactory(ContextBundle contextBundle, Provider4<ConfigSource> provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // The source is fetched again on every call, so each store wraps the provider's current
        // result.
        ConfigSource configSource = this.provider.get();
        ConfigStore configStore = new ConfigStore(configSource);
        AdLogger.checkNotNull(configStore, "Cannot return null from a non-@Nullable @Provides method");
        return configStore;
    }
}
