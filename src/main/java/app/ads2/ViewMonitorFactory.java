package app.ads2;

public final class ViewMonitorFactory implements Provider3 {
    public final Provider4 contextProvider;
    public final Provider4<AdWebView> adWebView;
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 storageSettingsProvider;
    public final ViewOptionFactories viewOptionFactories;

    public ViewMonitorFactory(Provider4 contextProvider, Provider4<AdWebView> adWebView, Provider4<CacheProvider> viewModelProvider, Provider4 storageSettingsProvider, ViewOptionFactories viewOptionFactories) {
        this.contextProvider = contextProvider;
        this.adWebView = adWebView;
        this.viewModelProvider = viewModelProvider;
        this.storageSettingsProvider = storageSettingsProvider;
        this.viewOptionFactories = viewOptionFactories;
    }

    @Override
    public final Object get() {
        return new ViewMonitor(contextProvider.get(), adWebView.get(), viewModelProvider.get(), storageSettingsProvider.get(), viewOptionFactories);
    }

    public static ViewMonitorFactory create(Provider4 contextProvider, Provider4<AdWebView> adWebView, Provider4<CacheProvider> viewModelProvider, Provider4 storageSettingsProvider, ViewOptionFactories viewOptionFactories) {
        return new ViewMonitorFactory(contextProvider, adWebView, viewModelProvider, storageSettingsProvider, viewOptionFactories);
    }
}
