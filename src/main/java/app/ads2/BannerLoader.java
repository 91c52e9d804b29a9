/*
 * Builds a banner ad view for a layout spec and starts loading it, returning a future for the
 * result. load creates a proxy and a WebView, puts the WebView in a container chosen by a settings
 * flag and the spec, then hands both to a module made by component.config. The module's handler
 * attaches the WebView and sends the load message. Listeners on that message future expand the ad
 * and report state, and the returned future is the message future chained through the module.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.runtime.RuntimePackage;
import org.json.JSONObject;

public final class BannerLoader implements ResponseConverter {
    public final ContextualSignalProvider component;
    public final LinkEvent itemData;
    public final AdConfiguration layoutSpec;

    public BannerLoader(ContextualSignalProvider component, LinkEvent itemData, AdConfiguration layoutSpec) {
        this.component = component;
        this.itemData = itemData;
        this.layoutSpec = layoutSpec;
    }

    @Override
    public final ExecutableFuture load(Object obj) throws AdWebViewException {
        ContextualSignalProvider component = this.component;
        LinkEvent itemData = this.itemData;
        AdConfiguration layoutSpec = this.layoutSpec;

        // Proxy + WebView
        AdViewProxyImpl proxy = Preconditions.AdLogger.createProxy(component.context, layoutSpec.adSize);
        AdWebViewBase webView = component.signalCollector.createWebView(
                proxy, layoutSpec,
                itemData.request.config,
                layoutSpec.adFormat
        );
        webView.setAdUserVisible(layoutSpec.userVisible);

        // Container view (expandable or intercept)
        final FrameLayout container;
        // The intercept container is used unless the flag is on and the spec is expandable; both
        // must be true to take the overlay branch.
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.flag)
                || !layoutSpec.expandable) {

            container = new InterceptFrameLayout(
                    component.context,
                    webView.getView(),
                    component.cacheProvider.getCacheKey(layoutSpec)
            );
        } else {
            Context context = component.context;
            View webViewView = webView.getView();

            OverlayLabelView overlay = new OverlayLabelView(context);
            overlay.scrollTarget = webViewView;
            overlay.addView(webViewView);

            container = overlay;

            LayoutHelper helper = RuntimePackage.ServiceLocator.INSTANCE.dnsResolver;

            helper.attachTo(container, overlay);
            helper.detachFrom(container, overlay);

            // Labels are optional: header and footer are each added only when present in the JSON,
            // yet the RelativeLayout is added to the container even if neither is.
            if (layoutSpec.labels != null) {
                RelativeLayout labels = new RelativeLayout(overlay.context);

                JSONObject header = layoutSpec.labels.optJSONObject("header");
                if (header != null) {
                    overlay.addLabelView(header, labels, 10);
                }

                JSONObject footer = layoutSpec.labels.optJSONObject("footer");
                if (footer != null) {
                    overlay.addLabelView(footer, labels, 12);
                }

                container.addView(labels);
            }
        }

        ModuleHandle module = component.config.createRequest(
                new AdapterRequest(itemData, layoutSpec, null),
                new NativeAdViewBinder(container, webView, webView::getAdHolder, Preconditions.AdLogger.wrap(proxy))
        );

        AppComponent3 appComp = (AppComponent3) module;
        appComp.handlerProvider.get().attach(webView, false);

        module.getSettings().addListener(
                new ScopeReleaser(webView),
                Executors2.executor
        );

        ExecutableFuture future =
                appComp.handlerProvider.get().sendMessage(webView,layoutSpec.adSpec.adUnitId,layoutSpec.adSpec.format
                );

        // Expansion is registered only for click-enabled specs, while the state callback below is
        // registered in every case; both run with component.eventSink as their executor.
        if (layoutSpec.clickEnabled) {
            future.addListener(webView::expandAd, component.eventSink);
        }

        future.addListener(new StateCallbackTask(component,webView), component.eventSink);

        // Callers get the chained future, not the raw message future, so they see the result only
        // after ProviderFunction has run with the module.
        return FutureChain.chain(
                future,
                new ProviderFunction(module),
                Executors2.executor
        );
    }
}
