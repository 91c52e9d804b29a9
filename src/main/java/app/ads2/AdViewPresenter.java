package app.ads2;

import android.view.View;

public final class AdViewPresenter {
    public final Object appContext;
    public final Object executor;
    public final Object versionInfo;
    public final AdFormatInfo adFormatInfo;
    public final RequestConfig requestConfig;
    public final Object layoutInfo;
    public final AdInfoCollector adInfoCollector;
    public final View adView;
    public final Object logger;
    public final Object webViewSettings;
    public final Object webViewFactory;

    public AdViewPresenter(Object appContext, Object executor, Object versionInfo, AdFormatInfo adFormatInfo, RequestConfig requestConfig, Object layoutInfo, AdInfoCollector adInfoCollector, View adView, Object logger, Object webViewSettings, Object webViewFactory) {
        this.appContext = appContext;
        this.executor = executor;
        this.versionInfo = versionInfo;
        this.adFormatInfo = adFormatInfo;
        this.requestConfig = requestConfig;
        this.layoutInfo = layoutInfo;
        this.adInfoCollector = adInfoCollector;
        this.adView = adView;
        this.logger = logger;
        this.webViewSettings = webViewSettings;
        this.webViewFactory = webViewFactory;
    }
}
