package app.ads2;

public final class ViewMonitor {
    public final Object context;
    public final AdWebView adWebView;
    public final CacheProvider viewModel;
    public final Object storageSettings;
    public final ViewOptionFactories viewOptionFactories;

    public ViewMonitor(Object context, AdWebView adWebView, CacheProvider viewModel, Object storageSettings, ViewOptionFactories viewOptionFactories) {
        this.context = context;
        this.adWebView = adWebView;
        this.viewModel = viewModel;
        this.storageSettings = storageSettings;
        this.viewOptionFactories = viewOptionFactories;
    }
}
