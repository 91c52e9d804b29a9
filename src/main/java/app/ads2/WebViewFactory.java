/*
 * Builds an ad web view from injected settings. get creates an empty client, builds a WebViewImpl
 * over a wrapped context, and puts it in a TestAdContainer. Only then does it point the client,
 * chrome client and controller at that container. The client is made first because WebViewImpl
 * needs it, while its fields need the finished container. Each call to get makes a new, separately
 * wired view.
 */
package app.ads2;

import android.content.Context;
import app.runtime.ActionListener;
import app.runtime.ComponentHolder;

public final class WebViewFactory implements Provider4 {
    public final Context context;
    public final StateInfo client;
    public final String url;
    public final boolean debugEnabled;
    public final boolean cookiesEnabled;
    public final ConfigStore settings;
    public final TouchEventTracker lifecycleListener;
    public final SdkVersionInfo jsBridge;
    public final ErrorHandler errorHandler;
    public final ActionListener downloadListener;
    public final ComponentHolder filePicker;
    public final TaskLogger permissions;
    public final AdVideoHost analytics;
    public final boolean secureMode;
    public final AdConfiguration cacheProvider;
    public final NetworkProvider networkProvider;

    public WebViewFactory(
        Context context,
        StateInfo client,
        String url,
        boolean debugEnabled,
        boolean cookiesEnabled,
        ConfigStore settings,
        TouchEventTracker lifecycleListener,
        SdkVersionInfo jsBridge,
        ActionListener downloadListener,
        ComponentHolder filePicker,
        TaskLogger permissions,
        AdVideoHost analytics,
        boolean secureMode,
        AdConfiguration cacheProvider,
        NetworkProvider networkProvider) {
        this.context = context;
        this.client = client;
        this.url = url;
        this.debugEnabled = debugEnabled;
        this.cookiesEnabled = cookiesEnabled;
        this.settings = settings;
        this.lifecycleListener = lifecycleListener;
        this.jsBridge = jsBridge;
        // errorHandler has no constructor parameter, so it is always null and reaches WebViewImpl
        // as null.
        this.errorHandler = null;
        this.downloadListener = downloadListener;
        this.filePicker = filePicker;
        this.permissions = permissions;
        this.analytics = analytics;
        this.secureMode = secureMode;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        // Builds the web view, then wires the wrapper, chrome client and controller back into the client state.
        AdWebViewClient webViewClient = new AdWebViewClient();
        // The context is wrapped before use, so the view is built over WebContextWrapper rather
        // than the raw context.
        WebContextWrapper contextWrapper = new WebContextWrapper(context);
        WebViewImpl webViewImpl = new WebViewImpl(
            contextWrapper,
            webViewClient,
            client,
            url,
            debugEnabled,
            settings,
            lifecycleListener,
            jsBridge,
            errorHandler,
            downloadListener,
            filePicker,
            permissions,
            analytics,
            secureMode,
            cacheProvider,
            networkProvider);
        // Everything after this line is wired to the container, not to webViewImpl, so callbacks
        // and the returned object refer to the same view.
        AdWebView webView = new TestAdContainer(webViewImpl);
        webViewImpl.setWebChromeClient(new AdWebChromeClient(webView));
        // The controller takes the container, its underlying view, and a ContextInfo built from
        // the container's context.
        WebViewController controller =
            new WebViewController(webView, webView.getView(), new ContextInfo(webView.getContext()));
        webViewClient.adWebView = webView;
        webViewClient.pathHandlers.owner = webView;
        // cookiesEnabled does not reach WebViewImpl; its only use is to set the client's hasMraid
        // flag.
        webViewClient.hasMraid = cookiesEnabled;
        webViewClient.webViewListener = controller;
        // closeHandler is set to null, so the client is returned with no close handler attached.
        webViewClient.closeHandler = null;
        webViewClient.mraidHandler = new WebViewSession(webView, webView.getAdContext(), new WebSettings2(webView.getContext()));
        return webView;
    }
}
