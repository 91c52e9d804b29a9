package app.ads2;

import android.content.Context;

public final class ConfigStateContributionFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4<Context> baseContextProvider;
    public final Provider4 storageSettingsProvider;
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 viewConfigProvider;

    public ConfigStateContributionFactory(ConfigModule configHolder, Provider4<Context> baseContextProvider, Provider4 storageSettingsProvider, Provider4<CacheProvider> viewModelProvider, Provider4 viewConfigProvider) {
        this.configHolder = configHolder;
        this.baseContextProvider = baseContextProvider;
        this.storageSettingsProvider = storageSettingsProvider;
        this.viewModelProvider = viewModelProvider;
        this.viewConfigProvider = viewConfigProvider;
    }

    @Override
    public final Object get() {
        // The listener this binding carries is made by a module method the tree does not have
        throw new UnsupportedOperationException("The config state contribution listener is not available");
    }

    public static ConfigStateContributionFactory create(ConfigModule configHolder, Provider4<Context> baseContextProvider, Provider4 storageSettingsProvider, Provider4<CacheProvider> viewModelProvider, Provider4 viewConfigProvider) {
        return new ConfigStateContributionFactory(configHolder, baseContextProvider, storageSettingsProvider, viewModelProvider, viewConfigProvider);
    }
}
