package app.ads2;

public final class NativeAdControllerFactory implements Provider3 {
    public final Provider4 appContextProvider;
    public final Provider4 displayMetricsProvider;
    public final Provider4 nativeAssetsProvider;
    public final Provider4<AdFormatInfo> adFormatInfoProvider;
    public final Provider4<RequestConfig> requestConfigProvider;
    public final Provider4 appSettingsProvider;

    public NativeAdControllerFactory(Provider4 appContextProvider, Provider4 displayMetricsProvider, Provider4 nativeAssetsProvider, Provider4<AdFormatInfo> adFormatInfoProvider, Provider4<RequestConfig> requestConfigProvider, Provider4 appSettingsProvider) {
        this.appContextProvider = appContextProvider;
        this.displayMetricsProvider = displayMetricsProvider;
        this.nativeAssetsProvider = nativeAssetsProvider;
        this.adFormatInfoProvider = adFormatInfoProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public final Object get() {
        // NativeAdController's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("NativeAdController is not built from these bindings");
    }

    public static NativeAdControllerFactory create(Provider4 appContextProvider, Provider4 displayMetricsProvider, Provider4 nativeAssetsProvider, Provider4<AdFormatInfo> adFormatInfoProvider, Provider4<RequestConfig> requestConfigProvider, Provider4 appSettingsProvider) {
        return new NativeAdControllerFactory(appContextProvider, displayMetricsProvider, nativeAssetsProvider, adFormatInfoProvider, requestConfigProvider, appSettingsProvider);
    }
}
