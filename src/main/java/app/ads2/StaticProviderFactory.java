package app.ads2;

public final class StaticProviderFactory {
    public final Provider4 contextProvider;
    public final Provider4 assetLoaderProvider;
    public final Provider4 staticSettingsProvider;
    public final Provider4<SessionInfo> sessionInfoProvider;
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 networkClientProvider;

    public StaticProviderFactory(Provider4 contextProvider, Provider4 assetLoaderProvider, Provider4 staticSettingsProvider, Provider4<SessionInfo> sessionInfoProvider, Provider4<CacheProvider> viewModelProvider, Provider4 networkClientProvider) {
        this.contextProvider = contextProvider;
        this.assetLoaderProvider = assetLoaderProvider;
        this.staticSettingsProvider = staticSettingsProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.viewModelProvider = viewModelProvider;
        this.networkClientProvider = networkClientProvider;
    }

    public static StaticProviderFactory create(Provider4 contextProvider, Provider4 assetLoaderProvider, Provider4 staticSettingsProvider, Provider4<SessionInfo> sessionInfoProvider, Provider4<CacheProvider> viewModelProvider, Provider4 networkClientProvider) {
        return new StaticProviderFactory(contextProvider, assetLoaderProvider, staticSettingsProvider, sessionInfoProvider, viewModelProvider, networkClientProvider);
    }
}
