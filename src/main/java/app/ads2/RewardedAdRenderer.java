/*
 * Renders a rewarded ad into a new web view and returns a future for the finished render. It
 * attaches the web view to the container and starts the renderer with an overlay launcher. It
 * registers a reward listener and WebViewDestroyer on the renderer's future. It then either skips
 * content loading or sends the ad URL and content to the web view. ConsentApplyFunction runs on
 * the configured executor once that load future completes.
 */
package app.ads2;

import app.ads2.Preconditions;

public final class RewardedAdRenderer implements AdResponseTransformer {
    public final RewardedConfig renderConfig;
    public final AdConfiguration adConfiguration;
    public final LinkEvent linkEvent;
    public final ViewContainer container;

    @Override
    public final ExecutableFuture render(Object obj) throws AdWebViewException {
        ExecutableFuture immediateFuture;
        RewardedConfig launcherTask = this.renderConfig;
        AdConfiguration requestInfo = this.adConfiguration;
        LinkEvent adEvent = this.linkEvent;
        ViewContainer adView = this.container;
        AdWebView adWebView = launcherTask.loader.createWebView(launcherTask.overlayFactory.context, requestInfo, adEvent.adRequest.settings, requestInfo.rewardEnabled);
        adWebView.setAdUserVisible(requestInfo.visibleToUser);
        adView.add(launcherTask.context, adWebView.getView());
        // The launcher is built before the renderer exists, so it gets this future, and the
        // renderer is set into it right after start returns.
        ListenableSettableFuture listenableSettableFuture = new ListenableSettableFuture();
        Function rendererInfo = launcherTask.rendererFactory.start(new AdapterRequest(adEvent, requestInfo, null), new NativeAdView(new RewardedOverlayLauncher(launcherTask.context, launcherTask.loader, launcherTask.overlayFactory, launcherTask.adConfig, requestInfo, listenableSettableFuture, adWebView, null), adWebView));
        listenableSettableFuture.set(rendererInfo);
        RendererInfo adapterResponse = rendererInfo.getInfo();

        // Messages from the page on the /reward path go to a listener built from the renderer
        // info.
        adWebView.addJsListener("/reward", new RewardListener(adapterResponse));
        rendererInfo.getFuture().addListener(new WebViewDestroyer(adWebView), Executors2.executor);
        rendererInfo.getController().attach(adWebView, true);

        // With the skip flag on and rewards enabled, the chain starts from an already completed
        // null future. Otherwise it waits until the web view has been sent the ad URL and content.
        if (AdsConfig.INSTANCE.settings.get(FlagKeys.SKIP_REWARDED_CONTENT_LOAD).booleanValue() && requestInfo.rewardEnabled) {
            Object result = null;
            immediateFuture = Preconditions.immediateFuture(result);
        } else {
            rendererInfo.getController();
            AdInfoHolder adInfo = requestInfo.adInfo;
            immediateFuture = ActiveViewTracker.sendMessage(adWebView, adInfo.url, adInfo.content);
        }
        return FutureUtils.chain(immediateFuture, new ConsentApplyFunction(launcherTask, adWebView, requestInfo, rendererInfo), launcherTask.executor);
    }

    public RewardedAdRenderer(RewardedConfig launcherTask, AdConfiguration adConfiguration, LinkEvent adEvent, ViewContainer adView) {
        this.renderConfig = launcherTask;
        this.adConfiguration = adConfiguration;
        this.linkEvent = adEvent;
        this.container = adView;
    }
}
