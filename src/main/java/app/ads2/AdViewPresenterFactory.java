package app.ads2;

import android.view.View;

public final class AdViewPresenterFactory implements Provider3 {
    public final Provider4 appContextProvider;
    public final Provider4 executorProvider;
    public final Provider4 versionInfoProvider;
    public final Provider4<AdFormatInfo> adFormatInfoProvider;
    public final Provider4<RequestConfig> requestConfigProvider;
    public final Provider4 layoutInfoProvider;
    public final Provider4<AdInfoCollector> adInfoCollectorProvider;
    public final Provider4<View> adViewProvider;
    public final Provider4 loggerProvider;
    public final Provider4 webViewSettingsProvider;
    public final Provider4 webViewFactoryProvider;

    public AdViewPresenterFactory(Provider4 appContextProvider, Provider4 executorProvider, Provider4 versionInfoProvider, Provider4<AdFormatInfo> adFormatInfoProvider, Provider4<RequestConfig> requestConfigProvider, Provider4 layoutInfoProvider, Provider4<AdInfoCollector> adInfoCollectorProvider, Provider4<View> adViewProvider, Provider4 loggerProvider, Provider4 webViewSettingsProvider, Provider4 webViewFactoryProvider) {
        this.appContextProvider = appContextProvider;
        this.executorProvider = executorProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adFormatInfoProvider = adFormatInfoProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.layoutInfoProvider = layoutInfoProvider;
        this.adInfoCollectorProvider = adInfoCollectorProvider;
        this.adViewProvider = adViewProvider;
        this.loggerProvider = loggerProvider;
        this.webViewSettingsProvider = webViewSettingsProvider;
        this.webViewFactoryProvider = webViewFactoryProvider;
    }

    @Override
    public final Object get() {
        return new AdViewPresenter(appContextProvider.get(), executorProvider.get(), versionInfoProvider.get(), adFormatInfoProvider.get(), requestConfigProvider.get(), layoutInfoProvider.get(), adInfoCollectorProvider.get(), adViewProvider.get(), loggerProvider.get(), webViewSettingsProvider.get(), webViewFactoryProvider.get());
    }

    public static AdViewPresenterFactory create(Provider4 appContextProvider, Provider4 executorProvider, Provider4 versionInfoProvider, Provider4<AdFormatInfo> adFormatInfoProvider, Provider4<RequestConfig> requestConfigProvider, Provider4 layoutInfoProvider, Provider4<AdInfoCollector> adInfoCollectorProvider, Provider4<View> adViewProvider, Provider4 loggerProvider, Provider4 webViewSettingsProvider, Provider4 webViewFactoryProvider) {
        return new AdViewPresenterFactory(appContextProvider, executorProvider, versionInfoProvider, adFormatInfoProvider, requestConfigProvider, layoutInfoProvider, adInfoCollectorProvider, adViewProvider, loggerProvider, webViewSettingsProvider, webViewFactoryProvider);
    }
}
