package app.ads2;

import android.view.View;

public final class AdWebViewControllerFactory implements Provider3 {
    public final Provider4 hostContext;
    public final Provider4 executorProvider;
    public final Provider4 webViewPoolProvider;
    public final Provider4<AdUnitInfo> adUnitInfoProvider;
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 webViewSettingsProvider;
    public final Provider4<RequestContext> requestContextProvider;
    public final Provider4<View> adViewProvider;
    public final Provider4 clockProvider;
    public final Provider4 cookieManagerProvider;
    public final Provider4 userAgentProvider;

    public AdWebViewControllerFactory(Provider4 hostContext, Provider4 executorProvider, Provider4 webViewPoolProvider, Provider4<AdUnitInfo> adUnitInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 webViewSettingsProvider, Provider4<RequestContext> requestContextProvider, Provider4<View> adViewProvider, Provider4 clockProvider, Provider4 cookieManagerProvider, Provider4 userAgentProvider) {
        this.hostContext = hostContext;
        this.executorProvider = executorProvider;
        this.webViewPoolProvider = webViewPoolProvider;
        this.adUnitInfoProvider = adUnitInfoProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.webViewSettingsProvider = webViewSettingsProvider;
        this.requestContextProvider = requestContextProvider;
        this.adViewProvider = adViewProvider;
        this.clockProvider = clockProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public final Object get() {
        return new AdWebViewController(hostContext.get(), executorProvider.get(), webViewPoolProvider.get(), adUnitInfoProvider.get(), requestInfoProvider.get(), webViewSettingsProvider.get(), requestContextProvider.get(), adViewProvider.get(), clockProvider.get(), cookieManagerProvider.get(), userAgentProvider.get());
    }

    public static AdWebViewControllerFactory create(Provider4 hostContext, Provider4 executorProvider, Provider4 webViewPoolProvider, Provider4<AdUnitInfo> adUnitInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 webViewSettingsProvider, Provider4<RequestContext> requestContextProvider, Provider4<View> adViewProvider, Provider4 clockProvider, Provider4 cookieManagerProvider, Provider4 userAgentProvider) {
        return new AdWebViewControllerFactory(hostContext, executorProvider, webViewPoolProvider, adUnitInfoProvider, requestInfoProvider, webViewSettingsProvider, requestContextProvider, adViewProvider, clockProvider, cookieManagerProvider, userAgentProvider);
    }
}
