/*
 * Wires the per-request ad object graph. The constructor builds one provider per collaborator, in
 * dependency order, from three sources: the parent DispatchTable, the request-scoped
 * ProviderModule and the NativeAdViewBinder module. For each event kind (load, click, impression,
 * lifecycle, metadata, video, close, overlay, app event, reward, open, failure, loaded,
 * visibility, interaction), listener bindings are merged by a SetUnionProvider into one set, and
 * that set feeds a dispatcher. Most dispatchers then feed AdLoadCoordinator, the last provider
 * built. The overridden methods run after construction and resolve those providers into sessions
 * and a request handler; sessionSets rebuilds the loaded-listener set for them from direct
 * sources.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import events.AppEvents;
import loader.RequestTask;
import overlay.OverlayListener;
import app.ads2.Preconditions;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * All Provider4 fields are assigned inside the constructor, and the four overridden methods only
 * read them. Calling those methods is therefore only meaningful on a fully constructed instance.
 */
public final class AppComponent3 extends AdComponentBase {
    /**
     * Parent component. Shared providers are read straight from it (contextProvider, hostContext,
     * the parent listener sets), and graph-wide ones through its graph field (executors, network
     * client, clock, version info). It is final, so every provider built here captures the same
     * parent.
     */
    public final DispatchTable appComponent;
    /**
     * The same instance is handed to EventTargetLoadListenerFactory,
     * EventTargetLoadedListenerFactory and ClickRelayOverlayListenerFactory. It is created with
     * the field initialiser, so it already exists when the constructor body uses it.
     */
    public final EmptyStubA cacheStore = new EmptyStubA();
    /**
     * Passed only to SlotTrackerLoadListenerFactory in the constructor.
     */
    public final EmptyHolder7 eventBus = new EmptyHolder7();
    /**
     * Supplies configuration, view, slot and holder to createRequestHandler, and the provide
     * method that sessionSets uses to wrap the finished listener set. Many factories also receive
     * it as a constructor argument.
     */
    public final NativeAdViewBinder viewBinderModule;
    /**
     * Read by AdRequestInfoFactory, AdUnitInfoFactory, AdFormatInfoFactory and AdUnitIdFactory,
     * both when they are built as providers and through their static provide calls in
     * createRequestHandler and sessionSets.
     */
    public final ProviderModule scope;
    /**
     * Created in the constructor and passed only to RequestTaskFactory.
     */
    public final EmptyPlaceholder requestRouter;
    /**
     * Created in the constructor and passed only to RequestCacheFactory.
     */
    public final RetryPolicy keyStore;
    /**
     * Held as the bare AdRequestInfoFactory, not passed through DoubleCheckProvider.provider. Many
     * later factories take it, so it must be assigned before any of them.
     */
    public Provider4<AdRequestInfo> requestInfoProvider;
    public Provider4 eventTargetProvider;
    public Provider4<Binding<LoadListener>> eventTargetLoadListener;
    public Provider4<ConfigParser> configParserProvider;
    public Provider4<JSONObject> jsonConfigProvider;
    public Provider4<AdSpec> adSpecProvider;
    public Provider4<AdSpecValidator> specValidatorProvider;
    public Provider4<SpecRenderer> specRendererProvider;
    public Provider4<RenderSession> renderSessionProvider;
    public Provider4<Set<Binding<LoadListener>>> renderLoadListeners;
    public Provider4<AdSlot> slotProvider;
    public Provider4<SlotTracker> slotTrackerProvider;
    public Provider4<Binding<LoadListener>> slotTrackerLoadListener;
    public Provider4<Set<Binding<LoadListener>>> loadListenerSet;
    public Provider4<ContextEventDispatcher> contextEventDispatcherProvider;
    public Provider4<AdEventHub> eventHubProvider;
    public Provider4<Binding<ClickListener>> hubClickListener;
    public Provider4<AdUnitInfo> adUnitInfoProvider;
    public Provider4<AdFormatInfo> adFormatInfoProvider;
    public Provider4<RequestContext> requestContextProvider;
    public Provider4<View> adViewProvider;
    public Provider4<AdWebViewController> webViewControllerProvider;
    public Provider4<Binding<ClickListener>> webViewClickListener;
    public Provider4<Set<Binding<ClickListener>>> clickListenerSet;
    public Provider4<ClickEventDispatcher> clickDispatcherProvider;
    public Provider4<AdapterBridge> adapterBridgeProvider;
    public Provider4<Binding<ImpressionListener>> adapterImpressionListener;
    public Provider4<Binding<ImpressionListener>> hubImpressionListener;
    public Provider4<Binding<ImpressionListener>> webViewImpressionListener;
    public Provider4<Set<Binding<ImpressionListener>>> impressionListenerSet;
    public Provider4<ImpressionEventDispatcher> impressionDispatcherProvider;
    public Provider4<ViewabilityTracker> viewabilityTrackerProvider;
    public Provider4<Binding<AdLifecycleListener>> viewabilityLifecycleListener;
    public Provider4<Binding<AdLifecycleListener>> adapterLifecycleListener;
    public Provider4<Binding<AdLifecycleListener>> hubLifecycleListener;
    public Provider4<Binding<AdMetadataListener>> hubMetadataListener;
    public Provider4<Set<Binding<AdMetadataListener>>> metadataListenerSet;
    public Provider4<AdMetadataDispatcher> metadataDispatcherProvider;
    public Provider4<Binding<AdLifecycleListener>> metadataLifecycleListener;
    public Provider4<Binding<AdLifecycleListener>> webViewLifecycleListener;
    public Provider4<Set<Binding<AdLifecycleListener>>> renderLifecycleListeners;
    public Provider4<Set<Binding<AdLifecycleListener>>> lifecycleListenerSet;
    public Provider4<AdLifecycleDispatcher> lifecycleDispatcherProvider;
    public Provider4<VideoStateTracker> videoStateTrackerProvider;
    public Provider4<Binding<VideoListener>> videoStateListener;
    public Provider4<Set<Binding<VideoListener>>> videoListenerSet;
    public Provider4<VideoEventDispatcher> videoDispatcherProvider;
    public Provider4<Binding<AdCloseListener>> hubCloseListener;
    public Provider4<Binding<AdCloseListener>> metadataCloseListener;
    public Provider4<Set<Binding<AdCloseListener>>> closeListenerSet;
    public Provider4<AdCloseDispatcher> closeDispatcherProvider;
    public Provider4<AdStateMonitor> stateMonitorProvider;
    public Provider4<Binding<AdLoadedListener>> eventTargetLoadedListener;
    public Provider4<ClickRelay> clickRelayProvider;
    public Provider4<Binding<OverlayListener>> clickRelayOverlayListener;
    public Provider4<Binding<OverlayListener>> hubOverlayListener;
    public Provider4<Set<Binding<OverlayListener>>> overlayListenerSet;
    public Provider4<OverlayEventDispatcher> overlayDispatcherProvider;
    public Provider4<Set<Binding<AppEvents.Listener>>> appEventListenerSet;
    public Provider4<AppEventDispatcher> appEventDispatcherProvider;
    public Provider4<Binding<RewardListener>> adapterRewardListener;
    public Provider4<Set<Binding<RewardListener>>> rewardListenerSet;
    public Provider4<RewardEventDispatcher> rewardDispatcherProvider;
    public Provider4<Binding<AdOpenListener>> hubOpenListener;
    public Provider4<Binding<AdOpenListener>> webViewOpenListener;
    public Provider4<Set<Binding<AdOpenListener>>> openListenerSet;
    public Provider4<AdOpenDispatcher> openDispatcherProvider;
    public Provider4<Binding<AdFailureListener>> adapterFailureListener;
    public Provider4<Set<Binding<AdFailureListener>>> failureListenerSet;
    public Provider4<AdFailureDispatcher> failureDispatcherProvider;
    public Provider4<Set<Binding<AdLoadedListener>>> stateMonitorLoadedListeners;
    public Provider4<Binding<AdLoadedListener>> viewabilityLoadedListener;
    public Provider4<Binding<AdLoadedListener>> reporterLoadedListener;
    public Provider4<Binding<AdLoadedListener>> webViewLoadedListener;
    public Provider4<Set<Binding<AdLoadedListener>>> loadedListenerSet;
    public Provider4<SessionStore> sessionStoreProvider;
    public Provider4<String> adUnitIdProvider;
    public Provider4<AdRequestSummary> requestSummaryProvider;
    public Provider4<LifecycleEvent> lifecycleEventProvider;
    public Provider4<AdConfiguration> configurationProvider;
    public Provider4<HolderSource> holderSourceProvider;
    /**
     * Holds the DelegateProvider that is created empty and given its AdAssetLoaderFactory only
     * after viewBinderFactory exists. createRequestHandler reads it only through
     * DoubleCheckProvider.lazy.
     */
    public Provider4<AdAssetLoader> assetLoaderProvider;
    public Provider4 adViewBinderProvider;
    public Provider4<ViewBinder> viewBinderProvider;
    public Provider4<Set<Binding<AdVisibilityListener>>> stateMonitorVisibilityListeners;
    public Provider4<ScreenInfo> screenInfoProvider;
    public Provider4<ScreenMonitor> screenMonitorProvider;
    public Provider4<Binding<AdVisibilityListener>> screenVisibilityListener;
    public Provider4<Set<Binding<AdVisibilityListener>>> renderVisibilityListeners;
    public Provider4<Set<Binding<AdVisibilityListener>>> visibilityListenerSet;
    public Provider4<VisibilityDispatcher> visibilityDispatcherProvider;
    public Provider4<RequestCache> requestCacheProvider;
    public Provider4<RequestTask> requestTaskProvider;
    public Provider4<Binding<AdInteractionListener>> interactionListener;
    public Provider4<Set<Binding<AdInteractionListener>>> interactionListenerSet;
    public Provider4<InteractionDispatcher> interactionDispatcherProvider;
    /**
     * Built last because AdLoadCoordinatorFactory takes the impression, click, overlay, visibility
     * and interaction dispatchers, the render session, request task and cache, and the context
     * dispatcher, all assigned above it.
     */
    public Provider4<AdLoadCoordinator> loadCoordinatorProvider;

    /**
     * Order is the main rule here. Java passes a field's current value, so a factory that receives
     * a provider field before that field is assigned captures null. Each provider below is
     * assigned before the first line that passes it on, and the one cycle is closed with a
     * DelegateProvider.
     */
    public AppComponent3(DispatchTable dispatchTable, ProviderModule scope, NativeAdViewBinder viewBinderModule, Component component) {
        this.appComponent = dispatchTable;
        this.viewBinderModule = viewBinderModule;
        this.scope = scope;
        requestRouter = new EmptyPlaceholder();
        keyStore = new RetryPolicy();
        // The assignment stores the field and keeps a typed local in one expression. The cast
        // recovers the concrete factory type, which EventTargetFactory takes as its argument on
        // the next statement.
        AdRequestInfoFactory requestInfoFactory = (AdRequestInfoFactory) (this.requestInfoProvider = new AdRequestInfoFactory(scope));
        this.eventTargetProvider = DoubleCheckProvider.provider(new EventTargetFactory(appComponent.contextProvider, requestInfoFactory,
                appComponent.graph.clientInfoProvider));
        // Uses the eventTargetProvider just built, so the load listener and the loaded listener
        // built later both draw from the same provider.
        this.eventTargetLoadListener = DoubleCheckProvider.provider(new EventTargetLoadListenerFactory(this.cacheStore, eventTargetProvider));
        this.configParserProvider = DoubleCheckProvider.provider(new ConfigParserFactory(appComponent.graph.configSourceProvider));
        this.jsonConfigProvider = DoubleCheckProvider.provider(new JsonConfigFactory(requestInfoProvider));
        this.adSpecProvider = DoubleCheckProvider.provider(new AdSpecFactory(requestInfoProvider, appComponent.graph.versionInfoProvider,
                jsonConfigProvider, SpecOptionsFactoryHolder.INSTANCE));
        this.specValidatorProvider = DoubleCheckProvider.provider(new AdSpecValidatorFactory(appComponent.hostContext, adSpecProvider));
        specRendererProvider = DoubleCheckProvider.provider(new SpecRendererFactory(adSpecProvider, configParserProvider,
                (Provider4) RenderOptionsFactoryHolder.INSTANCE));
        // The render session is built from the config parser, validator and renderer providers
        // above, plus two graph executors. It then contributes whole sets to the load
        // (renderLoadListeners), lifecycle and visibility unions.
        this.renderSessionProvider = DoubleCheckProvider.provider(RenderSessionFactory.create(configParserProvider, specValidatorProvider,
                appComponent.graph.executorProvider, specRendererProvider, appComponent.graph.schedulerProvider));
        this.renderLoadListeners = DoubleCheckProvider.provider(new RenderLoadListenersFactory(renderSessionProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE, jsonConfigProvider));
        // slotProvider, slotTrackerProvider and slotTrackerLoadListener are chained bare
        // factories: each takes the one before it, and none is wrapped in
        // DoubleCheckProvider.provider.
        AdSlotFactory slotFactory = (AdSlotFactory) (this.slotProvider = new AdSlotFactory(viewBinderModule));
        SlotTrackerFactory slotTrackerFactory = (SlotTrackerFactory) (slotTrackerProvider = new SlotTrackerFactory(slotFactory));
        this.slotTrackerLoadListener = new SlotTrackerLoadListenerFactory(eventBus, slotTrackerFactory);
        // The two counts match the adds that follow: first the individual providers
        // (eventTargetLoadListener, slotTrackerLoadListener = 2), then the set providers (base,
        // extra, render = 3). Every later SetUnionProvider.create follows the same pattern.
        SetUnionBuilder loadListenerBuilder = SetUnionProvider.create(2, 3);
        loadListenerBuilder.collectionProviders.add(appComponent.baseLoadListeners);
        loadListenerBuilder.collectionProviders.add(appComponent.extraLoadListeners);
        loadListenerBuilder.individualProviders.add(eventTargetLoadListener);
        loadListenerBuilder.collectionProviders.add(renderLoadListeners);
        loadListenerBuilder.individualProviders.add(slotTrackerLoadListener);
        // The merged load-listener set has one consumer here, ContextEventDispatcherFactory. That
        // dispatcher later reaches LifecycleEventFactory, createRequestHandler and
        // AdLoadCoordinatorFactory.
        SetUnionProvider loadListeners = (SetUnionProvider) (loadListenerSet = loadListenerBuilder.build());
        contextEventDispatcherProvider = DoubleCheckProvider.provider(new ContextEventDispatcherFactory(loadListeners));
        // This same provider is passed to all seven hub listener factories (click, impression,
        // lifecycle, metadata, close, overlay, open), to LifecycleEventFactory, and to
        // createRequestHandler.
        this.eventHubProvider = DoubleCheckProvider.provider(AdEventHubFactory.INSTANCE);
        this.hubClickListener = DoubleCheckProvider.provider(new HubClickListenerFactory(eventHubProvider, appComponent.graph.executorProvider));
        adUnitInfoProvider = new AdUnitInfoFactory(scope);
        AdFormatInfoFactory formatInfoFactory = (AdFormatInfoFactory) (adFormatInfoProvider = new AdFormatInfoFactory(scope));
        // RequestContext combines the network client and device properties with request and format
        // info. Its provider is one of the inputs to the web view controller below.
        requestContextProvider = DoubleCheckProvider.provider(new RequestContextFactory(appComponent.graph.networkClientProvider,
                appComponent.graph.devicePropertiesProvider, requestInfoProvider, formatInfoFactory));
        AdViewFactory adViewFactory = (AdViewFactory) (this.adViewProvider = new AdViewFactory(viewBinderModule));
        // The web view controller takes eleven inputs, including requestContextProvider and
        // adViewFactory, so it must follow both. It later backs the web-view listeners for click,
        // impression, lifecycle, open and loaded events.
        this.webViewControllerProvider = DoubleCheckProvider.provider(AdWebViewControllerFactory.create(appComponent.hostContext,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE, appComponent.graph.webViewPoolProvider, adUnitInfoProvider,
                this.requestInfoProvider, appComponent.webViewSettingsProvider, requestContextProvider, adViewFactory,
                appComponent.graph.clockProvider, appComponent.cookieManagerProvider, appComponent.graph.userAgentProvider));
        this.webViewClickListener = new WebViewClickListenerFactory(webViewControllerProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        // create(3, 2): three individual providers (parent click listener, hub, web view) and two
        // parent sets (base, extra).
        SetUnionBuilder clickListenerBuilder = SetUnionProvider.create(3, 2);
        clickListenerBuilder.individualProviders.add(appComponent.clickListener);
        clickListenerBuilder.collectionProviders.add(appComponent.baseClickListeners);
        clickListenerBuilder.collectionProviders.add(appComponent.extraClickListeners);
        clickListenerBuilder.individualProviders.add(hubClickListener);
        clickListenerBuilder.individualProviders.add(webViewClickListener);
        SetUnionProvider clickListeners = (SetUnionProvider) (clickListenerSet = clickListenerBuilder.build());
        this.clickDispatcherProvider = DoubleCheckProvider.provider(new ClickEventDispatcherFactory(clickListeners));
        // The adapter bridge later backs four listeners: impression, lifecycle, reward and
        // failure, each paired with the background executor.
        this.adapterBridgeProvider = DoubleCheckProvider.provider(AdapterBridgeFactory.create(appComponent.hostContext,
                appComponent.graph.adapterRegistryProvider, appComponent.graph.scheduledExecutorProvider, adUnitInfoProvider,
                this.requestInfoProvider, appComponent.graph.networkClientProvider));
        this.adapterImpressionListener = DoubleCheckProvider.provider(new AdapterImpressionListenerFactory(adapterBridgeProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE));
        this.hubImpressionListener = DoubleCheckProvider.provider(new HubImpressionListenerFactory(eventHubProvider,
                appComponent.graph.executorProvider));
        this.webViewImpressionListener = new WebViewImpressionListenerFactory(webViewControllerProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        // create(5, 2): five individual providers (primary, secondary, adapter, hub, web view) and
        // two parent sets.
        SetUnionBuilder impressionListenerBuilder = SetUnionProvider.create(5, 2);
        impressionListenerBuilder.individualProviders.add(appComponent.primaryImpressionListener);
        impressionListenerBuilder.individualProviders.add(appComponent.secondaryImpressionListener);
        impressionListenerBuilder.collectionProviders.add(appComponent.baseImpressionListeners);
        impressionListenerBuilder.collectionProviders.add(appComponent.extraImpressionListeners);
        impressionListenerBuilder.individualProviders.add(adapterImpressionListener);
        impressionListenerBuilder.individualProviders.add(hubImpressionListener);
        impressionListenerBuilder.individualProviders.add(webViewImpressionListener);
        SetUnionProvider impressionListeners = (SetUnionProvider) (impressionListenerSet = impressionListenerBuilder.build());
        this.impressionDispatcherProvider = DoubleCheckProvider.provider(new ImpressionEventDispatcherFactory(impressionListeners));
        // The viewability tracker is used three ways: as a lifecycle listener, as a loaded
        // listener, and directly in sessionSets with Executors2.executor.
        this.viewabilityTrackerProvider = DoubleCheckProvider.provider(new ViewabilityTrackerFactory(appComponent.hostContext, slotProvider,
                requestInfoProvider, appComponent.graph.versionInfoProvider));
        this.viewabilityLifecycleListener = new ViewabilityLifecycleListenerFactory(viewBinderModule, viewabilityTrackerProvider);
        this.adapterLifecycleListener = DoubleCheckProvider.provider(new AdapterLifecycleListenerFactory(adapterBridgeProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE));
        this.hubLifecycleListener = DoubleCheckProvider.provider(new HubLifecycleListenerFactory(eventHubProvider,
                appComponent.graph.executorProvider));
        this.hubMetadataListener = DoubleCheckProvider.provider(new HubMetadataListenerFactory(eventHubProvider,
                appComponent.graph.executorProvider));
        // create(1, 1): the parent metadataListeners set plus the hub metadata listener.
        SetUnionBuilder metadataListenerBuilder = SetUnionProvider.create(1, 1);
        metadataListenerBuilder.collectionProviders.add(appComponent.metadataListeners);
        metadataListenerBuilder.individualProviders.add(hubMetadataListener);
        SetUnionProvider metadataListeners = (SetUnionProvider) (metadataListenerSet = metadataListenerBuilder.build());
        // The metadata dispatcher is not only an end point. Below, it is wrapped as a lifecycle
        // listener and as a close listener, so lifecycle and close events also pass through it.
        this.metadataDispatcherProvider = DoubleCheckProvider.provider(new AdMetadataDispatcherFactory(metadataListeners, requestInfoProvider));
        this.metadataLifecycleListener = new MetadataLifecycleListenerFactory(metadataDispatcherProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        this.webViewLifecycleListener = new WebViewLifecycleListenerFactory(webViewControllerProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        this.renderLifecycleListeners = DoubleCheckProvider.provider(new RenderLifecycleListenersFactory(renderSessionProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE, jsonConfigProvider));
        // create(7, 3): seven individual providers (two from the parent, then viewability,
        // adapter, hub, metadata, web view) and three sets (base, extra, render).
        SetUnionBuilder lifecycleListenerBuilder = SetUnionProvider.create(7, 3);
        lifecycleListenerBuilder.individualProviders.add(appComponent.primaryLifecycleListener);
        lifecycleListenerBuilder.individualProviders.add(appComponent.secondaryLifecycleListener);
        lifecycleListenerBuilder.collectionProviders.add(appComponent.baseLifecycleListeners);
        lifecycleListenerBuilder.collectionProviders.add(appComponent.extraLifecycleListeners);
        lifecycleListenerBuilder.individualProviders.add(viewabilityLifecycleListener);
        lifecycleListenerBuilder.individualProviders.add(adapterLifecycleListener);
        lifecycleListenerBuilder.individualProviders.add(hubLifecycleListener);
        lifecycleListenerBuilder.individualProviders.add(metadataLifecycleListener);
        lifecycleListenerBuilder.individualProviders.add(webViewLifecycleListener);
        lifecycleListenerBuilder.collectionProviders.add(renderLifecycleListeners);
        SetUnionProvider lifecycleListeners = (SetUnionProvider) (lifecycleListenerSet = lifecycleListenerBuilder.build());
        this.lifecycleDispatcherProvider = DoubleCheckProvider.provider(new AdLifecycleDispatcherFactory(lifecycleListeners));
        videoStateTrackerProvider = DoubleCheckProvider.provider(new VideoStateTrackerFactory(requestInfoProvider,
                appComponent.graph.devicePropertiesProvider));
        this.videoStateListener = new VideoStateListenerFactory(videoStateTrackerProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        SetUnionBuilder videoListenerBuilder = SetUnionProvider.create(1, 1);
        videoListenerBuilder.collectionProviders.add(appComponent.videoListeners);
        videoListenerBuilder.individualProviders.add(videoStateListener);
        SetUnionProvider videoListeners = (SetUnionProvider) (this.videoListenerSet = videoListenerBuilder.build());
        // The video dispatcher is consumed by AdViewBinderFactory and, resolved, by
        // createRequestHandler.
        this.videoDispatcherProvider = DoubleCheckProvider.provider(new VideoEventDispatcherFactory(videoListeners));
        this.hubCloseListener = DoubleCheckProvider.provider(new HubCloseListenerFactory(eventHubProvider, appComponent.graph.executorProvider));
        this.metadataCloseListener = new MetadataCloseListenerFactory(metadataDispatcherProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        // create(2, 1): the hub and metadata close listeners, plus the parent closeListeners set.
        SetUnionBuilder closeListenerBuilder = SetUnionProvider.create(2, 1);
        closeListenerBuilder.collectionProviders.add(appComponent.closeListeners);
        closeListenerBuilder.individualProviders.add(hubCloseListener);
        closeListenerBuilder.individualProviders.add(metadataCloseListener);
        SetUnionProvider closeListeners = (SetUnionProvider) (closeListenerSet = closeListenerBuilder.build());
        closeDispatcherProvider = DoubleCheckProvider.provider(new AdCloseDispatcherFactory(closeListeners));
        // AdStateMonitor depends on both the lifecycle and the close dispatchers, so it can only
        // be built after both of them.
        this.stateMonitorProvider = DoubleCheckProvider.provider(new AdStateMonitorFactory(requestInfoProvider, lifecycleDispatcherProvider,
                closeDispatcherProvider));
        this.eventTargetLoadedListener = DoubleCheckProvider.provider(new EventTargetLoadedListenerFactory(this.cacheStore, eventTargetProvider));
        // The click relay is built from the click dispatcher and then enters the overlay union as
        // a listener.
        this.clickRelayProvider = DoubleCheckProvider.provider(new ClickRelayFactory(clickDispatcherProvider));
        this.clickRelayOverlayListener = new ClickRelayOverlayListenerFactory(this.cacheStore, clickRelayProvider);
        this.hubOverlayListener = DoubleCheckProvider.provider(new HubOverlayListenerFactory(eventHubProvider,
                appComponent.graph.executorProvider));
        SetUnionBuilder overlayListenerBuilder = SetUnionProvider.create(2, 1);
        overlayListenerBuilder.collectionProviders.add(appComponent.overlayListeners);
        overlayListenerBuilder.individualProviders.add(clickRelayOverlayListener);
        overlayListenerBuilder.individualProviders.add(hubOverlayListener);
        SetUnionProvider overlayListeners = (SetUnionProvider) (overlayListenerSet = overlayListenerBuilder.build());
        this.overlayDispatcherProvider = DoubleCheckProvider.provider(new OverlayEventDispatcherFactory(overlayListeners));
        // create(0, 1): the app-event set is exactly the parent appEventListeners set, with
        // nothing added here.
        SetUnionBuilder appEventListenerBuilder = SetUnionProvider.create(0, 1);
        appEventListenerBuilder.collectionProviders.add(appComponent.appEventListeners);
        SetUnionProvider appEventListeners = (SetUnionProvider) (appEventListenerSet = appEventListenerBuilder.build());
        appEventDispatcherProvider = DoubleCheckProvider.provider(new AppEventDispatcherFactory(appEventListeners));
        this.adapterRewardListener = DoubleCheckProvider.provider(new AdapterRewardListenerFactory(adapterBridgeProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE));
        // create(1, 0): the adapter reward listener is the only contribution.
        SetUnionBuilder rewardListenerBuilder = SetUnionProvider.create(1, 0);
        rewardListenerBuilder.individualProviders.add(adapterRewardListener);
        SetUnionProvider rewardListeners = (SetUnionProvider) (this.rewardListenerSet = rewardListenerBuilder.build());
        rewardDispatcherProvider = DoubleCheckProvider.provider(new RewardEventDispatcherFactory(rewardListeners));
        this.hubOpenListener = DoubleCheckProvider.provider(new HubOpenListenerFactory(eventHubProvider, appComponent.graph.executorProvider));
        this.webViewOpenListener = new WebViewOpenListenerFactory(webViewControllerProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        SetUnionBuilder openListenerBuilder = SetUnionProvider.create(2, 1);
        openListenerBuilder.collectionProviders.add(appComponent.openListeners);
        openListenerBuilder.individualProviders.add(hubOpenListener);
        openListenerBuilder.individualProviders.add(webViewOpenListener);
        SetUnionProvider openListeners = (SetUnionProvider) (this.openListenerSet = openListenerBuilder.build());
        // Held as the bare AdOpenDispatcherFactory, unlike its neighbours.
        // AdFailureDispatcherFactory receives this same provider two lines below.
        this.openDispatcherProvider = new AdOpenDispatcherFactory(openListeners);
        this.adapterFailureListener = DoubleCheckProvider.provider(new AdapterFailureListenerFactory(adapterBridgeProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE));
        SetUnionBuilder failureListenerBuilder = SetUnionProvider.create(1, 0);
        failureListenerBuilder.individualProviders.add(adapterFailureListener);
        SetUnionProvider failureListeners = (SetUnionProvider) (failureListenerSet = failureListenerBuilder.build());
        // The failure dispatcher takes the open dispatcher provider, the failure listener set and
        // the background executor.
        failureDispatcherProvider = DoubleCheckProvider.provider(new AdFailureDispatcherFactory(openDispatcherProvider, failureListeners,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE));
        // The state monitor contributes a whole set of loaded listeners rather than one binding,
        // which is why it goes into collectionProviders below.
        stateMonitorLoadedListeners = new StateMonitorLoadedListenersFactory(viewBinderModule, stateMonitorProvider);
        viewabilityLoadedListener = new ViewabilityLoadedListenerFactory(viewBinderModule, viewabilityTrackerProvider);
        reporterLoadedListener = new ReporterLoadedListenerFactory(viewBinderModule, appComponent.contextProvider,
                appComponent.graph.versionInfoProvider, requestInfoProvider, appComponent.reportConfigProvider);
        webViewLoadedListener = new WebViewLoadedListenerFactory(webViewControllerProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        // create(8, 4): eight single providers (first, second, third, fourth, viewability,
        // reporter, event target, web view) and four sets (core, extra, plugin, state monitor).
        // sessionSets follows the same shape.
        SetUnionBuilder loadedListenerBuilder = SetUnionProvider.create(8, 4);
        loadedListenerBuilder.individualProviders.add(appComponent.firstLoadedListener);
        loadedListenerBuilder.individualProviders.add(appComponent.secondLoadedListener);
        loadedListenerBuilder.individualProviders.add(appComponent.thirdLoadedListener);
        loadedListenerBuilder.collectionProviders.add(appComponent.coreLoadedListeners);
        loadedListenerBuilder.collectionProviders.add(appComponent.extraLoadedListeners);
        loadedListenerBuilder.collectionProviders.add(appComponent.pluginLoadedListeners);
        loadedListenerBuilder.individualProviders.add(appComponent.fourthLoadedListener);
        loadedListenerBuilder.collectionProviders.add(stateMonitorLoadedListeners);
        loadedListenerBuilder.individualProviders.add(viewabilityLoadedListener);
        loadedListenerBuilder.individualProviders.add(reporterLoadedListener);
        loadedListenerBuilder.individualProviders.add(eventTargetLoadedListener);
        loadedListenerBuilder.individualProviders.add(webViewLoadedListener);
        SetUnionProvider loadedListeners = (SetUnionProvider) (loadedListenerSet = loadedListenerBuilder.build());
        // SessionStoreFactory turns the merged loaded-listener set into a SessionStore through
        // viewBinderModule. sessionSets does the same step directly with module.provide.
        sessionStoreProvider = new SessionStoreFactory(viewBinderModule, loadedListeners);
        AdUnitIdFactory adUnitIdFactory = (AdUnitIdFactory) (adUnitIdProvider = new AdUnitIdFactory(scope));
        AdRequestSummaryFactory requestSummaryFactory = (AdRequestSummaryFactory) (requestSummaryProvider =
                new AdRequestSummaryFactory(requestInfoProvider, adUnitIdFactory, appComponent.consentStateProvider));
        // LifecycleEvent depends on sessionStoreProvider and requestSummaryFactory, so it must
        // come after both. createRequestHandler builds the same object inline instead.
        lifecycleEventProvider = LifecycleEventFactory.create(adUnitInfoProvider, this.requestInfoProvider,
                contextEventDispatcherProvider, sessionStoreProvider, this.appComponent.adTrackerProvider, requestSummaryFactory,
                this.eventHubProvider);
        configurationProvider = new AdConfigurationFactory(viewBinderModule);
        holderSourceProvider = new HolderSourceFactory(viewBinderModule);
        DelegateProvider assetLoader = (DelegateProvider) (assetLoaderProvider = new DelegateProvider<>());
        // The provider-based counterpart of the construction in createRequestHandler. It takes the
        // same ten inputs in the same order, with assetLoader in the ninth position.
        AdViewBinderFactory binderFactory = (AdViewBinderFactory) (adViewBinderProvider = new AdViewBinderFactory(
                lifecycleEventProvider, appComponent.contextProvider, configurationProvider, adViewProvider, slotProvider,
                holderSourceProvider, appComponent.assetCacheProvider, videoDispatcherProvider, assetLoader,
                appComponent.graph.executorProvider));
        // ViewBinderFactory wraps binderFactory together with viewBinderModule. It is the last
        // input the asset loader needs.
        ViewBinderFactory viewBinderFactory = (ViewBinderFactory) (viewBinderProvider =
                new ViewBinderFactory(viewBinderModule, binderFactory));
        // This closes a dependency cycle: the asset loader needs viewBinderFactory, which needs
        // binderFactory, which needs the asset loader. The DelegateProvider made earlier is handed
        // to binderFactory first and only gets its delegate here. Any get() on assetLoaderProvider
        // placed in this constructor above this line would run before the delegate exists.
        DelegateProvider.setDelegate(assetLoaderProvider, new AdAssetLoaderFactory(appComponent.contextProvider,
                appComponent.displayMetricsProvider, appComponent.reportConfigProvider, viewBinderFactory));
        // As with loaded listeners, the state monitor contributes a whole set of visibility
        // listeners, which goes into collectionProviders.
        stateMonitorVisibilityListeners = new StateMonitorVisibilityListenersFactory(viewBinderModule, stateMonitorProvider);
        ScreenInfoFactory screenInfoFactory = (ScreenInfoFactory) (screenInfoProvider = new ScreenInfoFactory(viewBinderModule,
                appComponent.hostContext, appComponent.reportConfigProvider));
        screenMonitorProvider = DoubleCheckProvider.provider(new ScreenMonitorFactory(screenInfoFactory));
        screenVisibilityListener = new ScreenVisibilityListenerFactory(viewBinderModule, screenMonitorProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE);
        renderVisibilityListeners = DoubleCheckProvider.provider(new RenderVisibilityListenersFactory(renderSessionProvider,
                (Provider4) BackgroundExecutorFactoryHolder.INSTANCE, jsonConfigProvider));
        // create(1, 3): the screen visibility listener, plus three sets (parent visibility
        // listeners, state monitor, render).
        SetUnionBuilder visibilityListenerBuilder = SetUnionProvider.create(1, 3);
        visibilityListenerBuilder.collectionProviders.add(appComponent.visibilityListeners);
        visibilityListenerBuilder.collectionProviders.add(stateMonitorVisibilityListeners);
        visibilityListenerBuilder.individualProviders.add(screenVisibilityListener);
        visibilityListenerBuilder.collectionProviders.add(renderVisibilityListeners);
        SetUnionProvider visibilityListeners = (SetUnionProvider) (visibilityListenerSet = visibilityListenerBuilder.build());
        visibilityDispatcherProvider = DoubleCheckProvider.provider(new VisibilityDispatcherFactory(appComponent.contextProvider,
                visibilityListeners, requestInfoProvider));
        // The request cache is keyed through keyStore and backed by the graph's storage provider.
        // requestTaskProvider and the coordinator both take it.
        requestCacheProvider = DoubleCheckProvider.provider(RequestCacheFactory.create(keyStore, appComponent.contextProvider,
                appComponent.graph.versionInfoProvider, this.requestInfoProvider, appComponent.graph.storageProvider));
        requestTaskProvider = DoubleCheckProvider.provider(new RequestTaskFactory(requestRouter, appComponent.contextProvider,
                requestCacheProvider));
        interactionListener = new InteractionListenerFactory(viewBinderModule, appComponent.interactionTrackerProvider);
        SetUnionBuilder interactionListenerBuilder = SetUnionProvider.create(1, 1);
        interactionListenerBuilder.collectionProviders.add(appComponent.interactionListeners);
        interactionListenerBuilder.individualProviders.add(interactionListener);
        SetUnionProvider interactionListeners = (SetUnionProvider) (interactionListenerSet = interactionListenerBuilder.build());
        interactionDispatcherProvider = DoubleCheckProvider.provider(new InteractionDispatcherFactory(interactionListeners));
        // Sixteen inputs, in a fixed positional order. The parent's appLoadDispatcherProvider and
        // adManagerStateProvider are used here alongside the local dispatchers.
        loadCoordinatorProvider = DoubleCheckProvider.provider(AdLoadCoordinatorFactory.create(impressionDispatcherProvider,
                clickDispatcherProvider, appComponent.appLoadDispatcherProvider, overlayDispatcherProvider,
                appComponent.adManagerStateProvider, appComponent.graph.executorProvider, visibilityDispatcherProvider,
                this.renderSessionProvider, requestTaskProvider, contextEventDispatcherProvider, requestCacheProvider,
                appComponent.graph.clockProvider, interactionDispatcherProvider, appComponent.graph.networkClientProvider,
                appComponent.graph.devicePropertiesProvider, appComponent.graph.scheduledExecutorProvider));
    }

    /**
     * Resolves each dispatcher provider at call time and pairs the dispatchers with a freshly
     * built listener store from sessionSets.
     */
    @Override
    public final SessionCache createSessionCache() {
        // Argument order: impression, lifecycle, click, listener store, manager state, overlay,
        // app event, reward, failure. createLocalSession passes the same sequence.
        return new SessionCache(impressionDispatcherProvider.get(), lifecycleDispatcherProvider.get(),
                clickDispatcherProvider.get(), sessionSets(), appComponent.adManagerStateProvider.get(),
                overlayDispatcherProvider.get(), appEventDispatcherProvider.get(), rewardDispatcherProvider.get(),
                failureDispatcherProvider.get());
    }

    /**
     * Receives exactly the same arguments as createSessionCache, and differs only in the class it
     * constructs. Each call runs sessionSets again.
     */
    @Override
    public final LocalSession createLocalSession() {
        return new LocalSession(impressionDispatcherProvider.get(), lifecycleDispatcherProvider.get(),
                clickDispatcherProvider.get(), sessionSets(), appComponent.adManagerStateProvider.get(),
                overlayDispatcherProvider.get(), appEventDispatcherProvider.get(), rewardDispatcherProvider.get(),
                failureDispatcherProvider.get());
    }

    /**
     * Builds an AdViewBinder by hand, not through viewBinderProvider. Module values and static
     * provide calls are resolved first, then passed to AdViewBinderFactory.provide.
     */
    @Override
    public final ViewBinder createRequestHandler() {
        // Mirrors lifecycleEventProvider, with two differences: sessionSets() takes the place of
        // sessionStoreProvider, and the tracker is read from sharedListeners.adTracker instead of
        // adTrackerProvider. AdRequestInfoFactory.provide(scope) is called twice, once for the
        // event and once for the summary.
        LifecycleEvent lifecycleEvent = new LifecycleEvent(AdUnitInfoFactory.provide(this.scope), AdRequestInfoFactory.provide(this.scope),
                contextEventDispatcherProvider.get(), sessionSets(), appComponent.sharedListeners.adTracker,
                new AdRequestSummary(AdRequestInfoFactory.provide(this.scope), AdUnitIdFactory.provide(this.scope),
                        appComponent.consentStateProvider.get()), eventHubProvider.get());
        Context context = appComponent.contextProvider.get();
        // Configuration, view and holder are each passed through checkNotNull before use. The slot
        // read below is passed on without such a check.
        AdConfiguration configuration = this.viewBinderModule.configuration;
        Preconditions.checkNotNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.viewBinderModule.view;
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        NativeAdViewBinder module = this.viewBinderModule;
        AdSlot slot = module.slot;
        HolderSource holderSource = module.holder;
        Preconditions.checkNotNull(holderSource, "Cannot return null from a non-@Nullable @Provides method");
        // Same ten inputs, in the same order, as the AdViewBinderFactory built in the constructor.
        // The asset loader goes in as DoubleCheckProvider.lazy(assetLoaderProvider) rather than a
        // resolved value; the other inputs are resolved here.
        AdViewBinder adViewBinder = AdViewBinderFactory.provide(lifecycleEvent, context, configuration, view, slot, holderSource,
                AssetCacheModule.provide(appComponent.assetCacheSource), videoDispatcherProvider.get(),
                DoubleCheckProvider.lazy(assetLoaderProvider), appComponent.graph.executorProvider.get());
        Preconditions.checkNotNull(adViewBinder, "Cannot return null from a non-@Nullable @Provides method");
        return adViewBinder;
    }

    /**
     * Rebuilds the loaded-listener collection in the same shape as loadedListenerBuilder in the
     * constructor: three singles, three sets, one single, one set, four singles. It takes most
     * pieces from direct sources. Every call uses a new SetBuilder and constructs new Binding and
     * AdViewReporter2 objects.
     */
    public final SessionStore sessionSets() {
        NativeAdViewBinder module = this.viewBinderModule;
        // 12 matches the eight single contributions plus the four set contributions added below.
        SetBuilder builder = new SetBuilder(12);
        builder.add(appComponent.firstLoadedListener.get());
        builder.add(appComponent.secondLoadedListener.get());
        builder.add(appComponent.thirdLoadedListener.get());
        // Subscribers come from the parent's subscribers holder and are tied to the background
        // executor. They take the set position that coreLoadedListeners holds in the constructor.
        Set subscriberSet = SubscriberUtil.subscribersOf((SubscribersHolder) appComponent.subscribersHolderProvider.get(),
                BackgroundExecutorFactory.executor());
        Preconditions.checkNotNull(subscriberSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(subscriberSet);
        Set<Binding<AdLoadedListener>> sharedLoadedListeners = appComponent.sharedListeners.loadedListeners;
        Preconditions.checkNotNull(sharedLoadedListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(sharedLoadedListeners);
        ProvidedSetFactoryList sharedListeners = appComponent.sharedListeners;
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptySet);
        builder.add(appComponent.fourthLoadedListener.get());
        AdStateMonitor stateMonitor = stateMonitorProvider.get();
        // The state monitor is wrapped as a one-element set on Executors2.mainExecutor. This
        // matches its set contribution in loadedListenerBuilder.
        Set stateMonitorSet = Collections.singleton(new Binding<>(stateMonitor, Executors2.mainExecutor));
        Preconditions.checkNotNull(stateMonitorSet, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(stateMonitorSet);
        ViewabilityTracker viewabilityTracker = viewabilityTrackerProvider.get();
        // The viewability tracker is bound to Executors2.executor, not to the main executor used
        // for the state monitor and the reporter.
        Binding viewabilityContribution = new Binding<>(viewabilityTracker, Executors2.executor);
        Preconditions.checkNotNull(viewabilityContribution, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(viewabilityContribution);
        Context context = appComponent.contextProvider.get();
        VersionInfo versionInfo = VersionInfoModule.provide(appComponent.graph.versionSource);
        AdRequestInfo requestInfo = AdRequestInfoFactory.provide(scope);
        AdReportConfig reportConfig = ReportConfigModule.provide(appComponent.reportConfigSource);
        // A new reporter is built on each call, from values provided directly from the parent's
        // sources rather than from the providers that ReporterLoadedListenerFactory takes in the
        // constructor.
        Binding reporterContribution = new Binding<>(new AdViewReporter2(context, versionInfo, requestInfo, reportConfig),
                Executors2.mainExecutor);
        Preconditions.checkNotNull(reporterContribution, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(reporterContribution);
        builder.add(eventTargetLoadedListener.get());
        // The web view controller is resolved from its provider and paired with a background
        // executor, mirroring WebViewLoadedListenerFactory.
        AdWebViewController webViewController = webViewControllerProvider.get();
        ListeningExecutor executor = BackgroundExecutorFactory.executor();
        Binding webViewContribution = new Binding<>(webViewController, executor);
        Preconditions.checkNotNull(webViewContribution, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(webViewContribution);
        // module.provide wraps the built set into the SessionStore that both session methods and
        // createRequestHandler receive.
        SessionStore store = module.provide(builder.build());
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

    /**
     * Returns the resolved ContextEventDispatcher that is built over the merged load-listener set.
     */
    @Override
    public final ContextEventDispatcher getSessionFactory() {
        return contextEventDispatcherProvider.get();
    }

    /**
     * Returns the resolved lifecycle dispatcher over the seven single and three set lifecycle
     * contributions.
     */
    @Override
    public final AdLifecycleDispatcher getSessionStore() {
        return lifecycleDispatcherProvider.get();
    }
}
