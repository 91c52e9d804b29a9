package app.ads2;

import android.view.View;

public final class AdWebViewController {
    public final Object hostContext;
    public final Object executor;
    public final Object webViewPool;
    public final AdUnitInfo adUnitInfo;
    public final AdRequestInfo requestInfo;
    public final Object webViewSettings;
    public final RequestContext requestContext;
    public final View adView;
    public final Object clock;
    public final Object cookieManager;
    public final Object userAgent;

    public AdWebViewController(Object hostContext, Object executor, Object webViewPool, AdUnitInfo adUnitInfo, AdRequestInfo requestInfo, Object webViewSettings, RequestContext requestContext, View adView, Object clock, Object cookieManager, Object userAgent) {
        this.hostContext = hostContext;
        this.executor = executor;
        this.webViewPool = webViewPool;
        this.adUnitInfo = adUnitInfo;
        this.requestInfo = requestInfo;
        this.webViewSettings = webViewSettings;
        this.requestContext = requestContext;
        this.adView = adView;
        this.clock = clock;
        this.cookieManager = cookieManager;
        this.userAgent = userAgent;
    }
}
