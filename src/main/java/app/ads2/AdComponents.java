/*
 * Builds an object graph for ad components. The constructor creates one factory per component and
 * links them through Provider4 fields, drawing on the parent's context, the CoreComponent services
 * and the supplied AdapterRequest. For each event kind, it merges listener bindings made here with
 * shared and default sets from the parent into a SetUnionProvider, and puts one emitter on top of
 * that set. Construction order matters because each factory receives providers assigned earlier.
 * The overriding methods then call get() on these providers to hand emitters out, either singly or
 * bundled into an AdEventHub or AdEventRelay.
 */
package app.ads2;

import android.view.View;

import ad.overlay.OverlayCallbacks;
import ads.sdk.VideoController;
import app.runtime.UrlNavigator;

import java.util.Set;

import org.json.JSONObject;

public final class AdComponents extends AbstractNotifier {
    public final AdComponentParent parent;
    /**
     * Created at field initialization, before the constructor body runs, so it is ready when the
     * click, show and overlay binding factories receive it.
     */
    public final EventModule eventModule = new EventModule();
    public final AdapterRequest protocolHandler;
    public final AdEventLogger adLoadListenerProvider;
    /**
     * securityPolicies is passed only to UrlNavigatorFactory, and navigationModule only to
     * NavigationHandlerFactory.
     */
    public final ContentSecurityPolicy securityPolicies;
    public final NavigationModule navigationModule;
    /**
     * A factory that reads one of these fields must be built after that field is assigned, because
     * an unassigned field is still null at that point.
     */
    public Provider4<RequestConfig> requestConfigProvider;
    public Provider4 adListenerSourceProvider;
    public Provider4<Binding<ClickListener>> clickBindingProvider;
    public Provider4<AdSettings> adSettingsProvider;
    public Provider4<JSONObject> requestJsonProvider;
    public Provider4<ResponseInfo> responseInfoProvider;
    public Provider4<ViewabilityConfig> viewabilityConfigProvider;
    public Provider4<ViewabilityMonitor> viewabilityMonitorProvider;
    public Provider4<ViewabilityController> viewabilityControllerProvider;
    public Provider4<Set<Binding<ClickListener>>> viewabilityClickListenersProvider;
    public Provider4<Set<Binding<ClickListener>>> clickListenersProvider;
    public Provider4<ClickEmitter> clickEmitterProvider;
    public Provider4<AdListenerAdapter> adListenerAdapterProvider;
    public Provider4<Binding<ImpressionListener>> adapterImpressionBindingProvider;
    public Provider4<AdFormatInfo> adFormatInfoProvider;
    public Provider4<AdUnitInfo> adUnitInfoProvider;
    public Provider4<AdInfoCollector> adInfoCollectorProvider;
    public Provider4<View> adViewProvider;
    public Provider4<AdViewPresenter> adViewPresenterProvider;
    public Provider4<Binding<ImpressionListener>> presenterImpressionBindingProvider;
    public Provider4<Set<Binding<ImpressionListener>>> impressionListenersProvider;
    public Provider4<ImpressionEmitter> impressionEmitterProvider;
    public Provider4<NativeAdController> nativeAdControllerProvider;
    public Provider4<Binding<LifecycleListener>> controllerLifecycleBindingProvider;
    public Provider4<Binding<LifecycleListener>> adapterLifecycleBindingProvider;
    public Provider4<Binding<LifecycleListener>> presenterLifecycleBindingProvider;
    public Provider4<Set<Binding<LifecycleListener>>> lifecycleListenersProvider;
    public Provider4<LifecycleEmitter> lifecycleEmitterProvider;
    public Provider4<Binding<LoadListener>> controllerLoadBindingProvider;
    public Provider4<Binding<LoadListener>> adapterLoadBindingProvider;
    public Provider4<Binding<MetadataListener>> adapterMetadataBindingProvider;
    public Provider4<Set<Binding<MetadataListener>>> metadataListenersProvider;
    public Provider4<MetadataEmitter> metadataEmitterProvider;
    public Provider4<Binding<LoadListener>> metadataLoadBindingProvider;
    public Provider4<Binding<LoadListener>> presenterLoadBindingProvider;
    public Provider4<Set<Binding<LoadListener>>> viewabilityLoadListenersProvider;
    public Provider4<Set<Binding<LoadListener>>> loadListenersProvider;
    public Provider4<LoadEmitter> loadEmitterProvider;
    public Provider4<RewardTracker> rewardTrackerProvider;
    public Provider4<Binding<RewardListener>> rewardBindingProvider;
    public Provider4<Set<Binding<RewardListener>>> rewardListenersProvider;
    public Provider4<RewardEmitter> rewardEmitterProvider;
    public Provider4<Binding<StateListener>> adapterStateBindingProvider;
    public Provider4<Binding<StateListener>> metadataStateBindingProvider;
    public Provider4<Set<Binding<StateListener>>> stateListenersProvider;
    public Provider4<StateEmitter> stateEmitterProvider;
    public Provider4<AdLoadCoordinator> adLoadCoordinatorProvider;
    public Provider4<Set<Binding<ShowListener>>> viewShowListenersProvider;
    public Provider4<Binding<ShowListener>> showBindingProvider;
    public Provider4<Binding<ShowListener>> presenterShowBindingProvider;
    public Provider4<Set<Binding<ShowListener>>> showListenersProvider;
    public Provider4<ShowEmitter> showEmitterProvider;
    public Provider4<ImpressionRelay> impressionRelayProvider;
    public Provider4<Binding<OverlayCallbacks>> overlayBindingProvider;
    public Provider4<Binding<OverlayCallbacks>> adapterOverlayBindingProvider;
    public Provider4<Set<Binding<OverlayCallbacks>>> overlayListenersProvider;
    public Provider4<OverlayEmitter> overlayEmitterProvider;
    public Provider4<Set<Binding<VideoController.VideoLifecycleCallbacks>>> videoListenersProvider;
    public Provider4<VideoEmitter> videoEmitterProvider;
    public Provider4<Binding<AppEventListener>> controllerAppEventBindingProvider;
    public Provider4<Set<Binding<AppEventListener>>> appEventListenersProvider;
    public Provider4<AppEventEmitter> appEventEmitterProvider;
    public Provider4<Binding<PauseListener>> adapterPauseBindingProvider;
    public Provider4<Binding<PauseListener>> presenterPauseBindingProvider;
    public Provider4<Set<Binding<PauseListener>>> pauseListenersProvider;
    public Provider4<PauseEmitter> pauseEmitterProvider;
    public Provider4<Binding<ResumeListener>> controllerResumeBindingProvider;
    public Provider4<Set<Binding<ResumeListener>>> resumeListenersProvider;
    public Provider4<ResumeEmitter> resumeEmitterProvider;
    public Provider4<Set<Binding<DisplayListener>>> viewDisplayListenersProvider;
    public Provider4<Set<Binding<DisplayListener>>> viewabilityDisplayListenersProvider;
    public Provider4<Set<Binding<DisplayListener>>> displayListenersProvider;
    public Provider4<DisplayEmitter> displayEmitterProvider;
    public Provider4<NavigationHandler> navigationHandlerProvider;
    public Provider4<UrlNavigator> urlNavigatorProvider;
    public Provider4<Set<Binding<ReadyListener>>> readyListenersProvider;
    public Provider4<ReadyEmitter> readyEmitterProvider;
    public Provider4<AdRenderer> adRendererProvider;

    /**
     * Wires the provider graph from top to bottom. parent supplies context, layout, web-view,
     * publisher and the shared listener providers. parent.core supplies executors, clock,
     * settings, logging and browser access.
     */
    public AdComponents(AdComponentParent parent, AdapterRequest protocolHandler, AdEventLogger adLoadListenerProvider, ItemViewHolder listener2Provider) {
        super();
        this.parent = parent;
        this.protocolHandler = protocolHandler;
        this.adLoadListenerProvider = adLoadListenerProvider;
        this.securityPolicies = new ContentSecurityPolicy();
        this.navigationModule = new NavigationModule();
        CoreComponent core = parent.core;
        // Kept as a bare factory, not wrapped in CachedProvider.of. It serves as
        // requestConfigProvider for the request JSON, response info, ad info, presenter,
        // controller, metadata, reward, coordinator, display and navigation factories.
        RequestConfigFactory requestConfigFactory = new RequestConfigFactory(protocolHandler);
        this.requestConfigProvider = requestConfigFactory;
        // The chained assignment stores the wrapped provider in both the field and a raw local.
        // The click binding reads the local here, and the show binding later reads the field.
        Provider4 adListenerSource = this.adListenerSourceProvider = CachedProvider.of(new AdListenerSourceFactory(parent.contextProvider, requestConfigFactory, core.clientInfoProvider));
        this.clickBindingProvider = CachedProvider.of(new ClickBindingFactory(this.eventModule, adListenerSource));
        this.adSettingsProvider = CachedProvider.of(new AdSettingsFactory(core.settingsStoreProvider));
        // Request JSON feeds response info, which in turn feeds both the viewability config and
        // the viewability monitor, so these steps must stay in this order.
        Provider4 requestJson = this.requestJsonProvider = CachedProvider.of(new RequestJsonFactory(this.requestConfigProvider));
        Provider4 responseInfo = this.responseInfoProvider = CachedProvider.of(new ResponseInfoFactory(this.requestConfigProvider, core.clockProvider, requestJson, DefaultsHolder.INSTANCE));
        this.viewabilityConfigProvider = CachedProvider.of(new ViewabilityConfigFactory(parent.appContextProvider, responseInfo));
        Provider4 viewabilityMonitor = this.viewabilityMonitorProvider = CachedProvider.of(new ViewabilityMonitorFactory(this.responseInfoProvider, this.adSettingsProvider, (Provider4) SchedulerHolder.INSTANCE));
        // Combines ad settings, viewability config and the monitor with the core executor and
        // scheduled executor. The result is the source of the viewability click, load and display
        // listener sets, and it is also handed to the renderer.
        Provider4 viewabilityController = this.viewabilityControllerProvider = CachedProvider.of(ViewabilityControllerFactory.create(this.adSettingsProvider, this.viewabilityConfigProvider, core.executorProvider, viewabilityMonitor, core.scheduledExecutorProvider));
        this.viewabilityClickListenersProvider = CachedProvider.of(new ViewabilityClickListenersFactory(viewabilityController, (Provider4) DirectExecutorHolder.INSTANCE, this.requestJsonProvider));

        // each listener set joins single bindings and binding sets; create() takes both counts
        SetUnionBuilder clickList = SetUnionProvider.create(1, 3);
        // The first create() argument counts individualProviders.add calls and the second counts
        // collectionProviders.add calls: here one single binding and three sets. Every list below
        // keeps both numbers equal to its adds, so adding a binding means raising the matching
        // count.
        clickList.collectionProviders.add(parent.sharedClickListeners);
        clickList.collectionProviders.add(parent.defaultClickListeners);
        clickList.individualProviders.add(this.clickBindingProvider);
        clickList.collectionProviders.add(this.viewabilityClickListenersProvider);
        // build() returns the union as a Provider4, which is stored in the field. The cast to
        // SetUnionProvider types the local that is handed to the emitter factory.
        SetUnionProvider clickListeners = (SetUnionProvider) (this.clickListenersProvider = clickList.build());
        this.clickEmitterProvider = CachedProvider.of(new ClickEmitterFactory(clickListeners));

        // One listener adapter backs seven bindings, for impression, lifecycle, load, metadata,
        // state, overlay and pause events. Each of those runs on core.executorProvider, while the
        // controller and presenter bindings use DirectExecutorHolder.INSTANCE.
        Provider4 adListenerAdapter = this.adListenerAdapterProvider = CachedProvider.of(AdListenerAdapterFactory.INSTANCE);
        this.adapterImpressionBindingProvider = CachedProvider.of(new AdapterImpressionBindingFactory(adListenerAdapter, core.executorProvider));
        // Format and unit info are read straight from protocolHandler through bare factories. The
        // unit-info factory is also kept in a local for the ad info collector.
        this.adFormatInfoProvider = new AdFormatInfoFactory(protocolHandler);
        AdUnitInfoFactory adUnitInfoFactory = new AdUnitInfoFactory(protocolHandler);
        this.adUnitInfoProvider = adUnitInfoFactory;
        this.adInfoCollectorProvider = CachedProvider.of(new AdInfoCollectorFactory(core.appSettingsProvider, core.taskRunnerProvider, this.requestConfigProvider, adUnitInfoFactory));
        // The view factory takes the constructor's adLoadListenerProvider and is one of the
        // presenter factory's inputs.
        AdViewFactory adViewFactory = new AdViewFactory(adLoadListenerProvider);
        this.adViewProvider = adViewFactory;
        // The presenter is the source of five bindings, for impression, lifecycle, load, show and
        // pause events. None of those five is wrapped in CachedProvider.of.
        Provider4 adViewPresenter = this.adViewPresenterProvider = CachedProvider.of(AdViewPresenterFactory.create(parent.appContextProvider, (Provider4) DirectExecutorHolder.INSTANCE, core.versionInfoProvider, this.adFormatInfoProvider, this.requestConfigProvider, parent.layoutInfoProvider,
                this.adInfoCollectorProvider, adViewFactory, core.loggerProvider, parent.webViewSettingsProvider, core.webViewFactoryProvider));
        this.presenterImpressionBindingProvider = new PresenterImpressionBindingFactory(adViewPresenter, (Provider4) DirectExecutorHolder.INSTANCE);

        // Worked count: three single bindings (the parent's shared listener, the adapter binding
        // and the presenter binding) and two parent sets give create(3, 2).
        SetUnionBuilder impressionList = SetUnionProvider.create(3, 2);
        impressionList.individualProviders.add(parent.sharedImpressionListener);
        impressionList.collectionProviders.add(parent.sharedImpressionListeners);
        impressionList.collectionProviders.add(parent.defaultImpressionListeners);
        impressionList.individualProviders.add(this.adapterImpressionBindingProvider);
        impressionList.individualProviders.add(this.presenterImpressionBindingProvider);
        SetUnionProvider impressionListeners = (SetUnionProvider) (this.impressionListenersProvider = impressionList.build());
        this.impressionEmitterProvider = CachedProvider.of(new ImpressionEmitterFactory(impressionListeners));

        // The native ad controller backs four bindings, for lifecycle, load, app event and resume
        // events, and each runs on DirectExecutorHolder.INSTANCE.
        Provider4 nativeAdController = this.nativeAdControllerProvider = CachedProvider.of(NativeAdControllerFactory.create(parent.appContextProvider, core.displayMetricsProvider, core.nativeAssetsProvider, this.adFormatInfoProvider, this.requestConfigProvider,
                core.appSettingsProvider));
        this.controllerLifecycleBindingProvider = CachedProvider.of(new ControllerLifecycleBindingFactory(nativeAdController, (Provider4) DirectExecutorHolder.INSTANCE));
        this.adapterLifecycleBindingProvider = CachedProvider.of(new AdapterLifecycleBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.presenterLifecycleBindingProvider = new PresenterLifecycleBindingFactory(this.adViewPresenterProvider, (Provider4) DirectExecutorHolder.INSTANCE);

        // Seven adds in all. The parent's shared and default single listeners plus the controller,
        // adapter and presenter bindings make five. The parent's two sets make two.
        SetUnionBuilder lifecycleList = SetUnionProvider.create(5, 2);
        lifecycleList.individualProviders.add(parent.sharedLifecycleListener);
        lifecycleList.individualProviders.add(parent.defaultLifecycleListener);
        lifecycleList.collectionProviders.add(parent.sharedLifecycleListeners);
        lifecycleList.collectionProviders.add(parent.defaultLifecycleListeners);
        lifecycleList.individualProviders.add(this.controllerLifecycleBindingProvider);
        lifecycleList.individualProviders.add(this.adapterLifecycleBindingProvider);
        lifecycleList.individualProviders.add(this.presenterLifecycleBindingProvider);
        SetUnionProvider lifecycleListeners = (SetUnionProvider) (this.lifecycleListenersProvider = lifecycleList.build());
        this.lifecycleEmitterProvider = CachedProvider.of(new LifecycleEmitterFactory(lifecycleListeners));

        this.controllerLoadBindingProvider = CachedProvider.of(new ControllerLoadBindingFactory(this.nativeAdControllerProvider, (Provider4) DirectExecutorHolder.INSTANCE));
        this.adapterLoadBindingProvider = CachedProvider.of(new AdapterLoadBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.adapterMetadataBindingProvider = CachedProvider.of(new AdapterMetadataBindingFactory(this.adListenerAdapterProvider, core.executorProvider));

        // The metadata set is built before the load and state lists because its emitter is wrapped
        // into a binding for each of them.
        SetUnionBuilder metadataList = SetUnionProvider.create(1, 1);
        metadataList.collectionProviders.add(parent.sharedMetadataListeners);
        metadataList.individualProviders.add(this.adapterMetadataBindingProvider);
        SetUnionProvider metadataListeners = (SetUnionProvider) (this.metadataListenersProvider = metadataList.build());
        // Besides the listener set, the metadata emitter reads the request config. It then feeds
        // both metadataLoadBindingProvider and metadataStateBindingProvider.
        Provider4 metadataEmitter = this.metadataEmitterProvider = CachedProvider.of(new MetadataEmitterFactory(metadataListeners, this.requestConfigProvider));
        this.metadataLoadBindingProvider = new MetadataLoadBindingFactory(metadataEmitter, (Provider4) DirectExecutorHolder.INSTANCE);
        this.presenterLoadBindingProvider = new PresenterLoadBindingFactory(this.adViewPresenterProvider, (Provider4) DirectExecutorHolder.INSTANCE);
        this.viewabilityLoadListenersProvider = CachedProvider.of(new ViewabilityLoadListenersFactory(this.viewabilityControllerProvider, (Provider4) DirectExecutorHolder.INSTANCE, this.requestJsonProvider));

        // The largest list: six single bindings (two from the parent, four local) plus three sets
        // (the parent's shared and default sets and the viewability load set).
        SetUnionBuilder loadList = SetUnionProvider.create(6, 3);
        loadList.individualProviders.add(parent.sharedLoadListener);
        loadList.individualProviders.add(parent.defaultLoadListener);
        loadList.collectionProviders.add(parent.sharedLoadListeners);
        loadList.collectionProviders.add(parent.defaultLoadListeners);
        loadList.individualProviders.add(this.controllerLoadBindingProvider);
        loadList.individualProviders.add(this.adapterLoadBindingProvider);
        loadList.individualProviders.add(this.metadataLoadBindingProvider);
        loadList.individualProviders.add(this.presenterLoadBindingProvider);
        loadList.collectionProviders.add(this.viewabilityLoadListenersProvider);
        SetUnionProvider loadListeners = (SetUnionProvider) (this.loadListenersProvider = loadList.build());
        this.loadEmitterProvider = CachedProvider.of(new LoadEmitterFactory(loadListeners));

        // The reward tracker reads the request config and the core task runner. Its binding is the
        // only local reward binding and is joined with the parent's shared reward set.
        Provider4 rewardTracker = this.rewardTrackerProvider = CachedProvider.of(new RewardTrackerFactory(this.requestConfigProvider, core.taskRunnerProvider));
        this.rewardBindingProvider = new RewardBindingFactory(rewardTracker, (Provider4) DirectExecutorHolder.INSTANCE);

        SetUnionBuilder rewardList = SetUnionProvider.create(1, 1);
        rewardList.collectionProviders.add(parent.sharedRewardListeners);
        rewardList.individualProviders.add(this.rewardBindingProvider);
        SetUnionProvider rewardListeners = (SetUnionProvider) (this.rewardListenersProvider = rewardList.build());
        this.rewardEmitterProvider = CachedProvider.of(new RewardEmitterFactory(rewardListeners));

        this.adapterStateBindingProvider = CachedProvider.of(new AdapterStateBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.metadataStateBindingProvider = new MetadataStateBindingFactory(this.metadataEmitterProvider, (Provider4) DirectExecutorHolder.INSTANCE);

        SetUnionBuilder stateList = SetUnionProvider.create(2, 1);
        stateList.collectionProviders.add(parent.sharedStateListeners);
        stateList.individualProviders.add(this.adapterStateBindingProvider);
        stateList.individualProviders.add(this.metadataStateBindingProvider);
        SetUnionProvider stateListeners = (SetUnionProvider) (this.stateListenersProvider = stateList.build());
        Provider4 stateEmitter = this.stateEmitterProvider = CachedProvider.of(new StateEmitterFactory(stateListeners));
        // The coordinator needs the load and state emitters, so it is built after both lists. It
        // then backs the view show and view display listener sets.
        Provider4 adLoadCoordinator = this.adLoadCoordinatorProvider = CachedProvider.of(new AdLoadCoordinatorFactory(this.requestConfigProvider, this.loadEmitterProvider, stateEmitter));
        // This set and viewDisplayListenersProvider both come from adLoadListenerProvider and the
        // coordinator, and both are left bare.
        this.viewShowListenersProvider = new ViewShowListenersFactory(adLoadListenerProvider, adLoadCoordinator);
        this.showBindingProvider = CachedProvider.of(new ShowBindingFactory(this.eventModule, this.adListenerSourceProvider));
        this.presenterShowBindingProvider = new PresenterShowBindingFactory(this.adViewPresenterProvider, (Provider4) DirectExecutorHolder.INSTANCE);

        // Ten adds give create(6, 4). The six single bindings are the parent's shared, default,
        // extra and fallback listeners plus the local show and presenter bindings. The four sets
        // are the parent's three sets plus the view show set.
        SetUnionBuilder showList = SetUnionProvider.create(6, 4);
        showList.individualProviders.add(parent.sharedShowListener);
        showList.individualProviders.add(parent.defaultShowListener);
        showList.individualProviders.add(parent.extraShowListener);
        showList.collectionProviders.add(parent.sharedShowListeners);
        showList.collectionProviders.add(parent.defaultShowListeners);
        showList.collectionProviders.add(parent.extraShowListeners);
        showList.individualProviders.add(parent.fallbackShowListener);
        showList.collectionProviders.add(this.viewShowListenersProvider);
        showList.individualProviders.add(this.showBindingProvider);
        showList.individualProviders.add(this.presenterShowBindingProvider);
        SetUnionProvider showListeners = (SetUnionProvider) (this.showListenersProvider = showList.build());
        this.showEmitterProvider = CachedProvider.of(new ShowEmitterFactory(showListeners));

        // The relay wraps the impression emitter and is paired with eventModule in the overlay
        // binding, which ties the overlay set to the impression emitter.
        Provider4 impressionRelay = this.impressionRelayProvider = CachedProvider.of(new ImpressionRelayFactory(this.impressionEmitterProvider));
        this.overlayBindingProvider = new OverlayBindingFactory(this.eventModule, impressionRelay);
        this.adapterOverlayBindingProvider = CachedProvider.of(new AdapterOverlayBindingFactory(this.adListenerAdapterProvider, core.executorProvider));

        SetUnionBuilder overlayList = SetUnionProvider.create(2, 1);
        overlayList.collectionProviders.add(parent.sharedOverlayListeners);
        overlayList.individualProviders.add(this.overlayBindingProvider);
        overlayList.individualProviders.add(this.adapterOverlayBindingProvider);
        SetUnionProvider overlayListeners = (SetUnionProvider) (this.overlayListenersProvider = overlayList.build());
        this.overlayEmitterProvider = CachedProvider.of(new OverlayEmitterFactory(overlayListeners));

        // Video events have no local bindings, only the parent's shared set, hence create(0, 1).
        SetUnionBuilder videoList = SetUnionProvider.create(0, 1);
        videoList.collectionProviders.add(parent.sharedVideoListeners);
        SetUnionProvider videoListeners = (SetUnionProvider) (this.videoListenersProvider = videoList.build());
        this.videoEmitterProvider = CachedProvider.of(new VideoEmitterFactory(videoListeners));

        this.controllerAppEventBindingProvider = CachedProvider.of(new ControllerAppEventBindingFactory(this.nativeAdControllerProvider, (Provider4) DirectExecutorHolder.INSTANCE));

        // App events have one binding from the native ad controller and no parent sets, hence
        // create(1, 0). The resume list below has the same shape.
        SetUnionBuilder appEventList = SetUnionProvider.create(1, 0);
        appEventList.individualProviders.add(this.controllerAppEventBindingProvider);
        SetUnionProvider appEventListeners = (SetUnionProvider) (this.appEventListenersProvider = appEventList.build());
        this.appEventEmitterProvider = CachedProvider.of(new AppEventEmitterFactory(appEventListeners));

        this.adapterPauseBindingProvider = CachedProvider.of(new AdapterPauseBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.presenterPauseBindingProvider = new PresenterPauseBindingFactory(this.adViewPresenterProvider, (Provider4) DirectExecutorHolder.INSTANCE);

        SetUnionBuilder pauseList = SetUnionProvider.create(2, 1);
        pauseList.collectionProviders.add(parent.sharedPauseListeners);
        pauseList.individualProviders.add(this.adapterPauseBindingProvider);
        pauseList.individualProviders.add(this.presenterPauseBindingProvider);
        SetUnionProvider pauseListeners = (SetUnionProvider) (this.pauseListenersProvider = pauseList.build());
        // Left as a bare factory. The hub and relay get no pause emitter of their own; this
        // provider goes to the resume emitter instead.
        this.pauseEmitterProvider = new PauseEmitterFactory(pauseListeners);

        this.controllerResumeBindingProvider = CachedProvider.of(new ControllerResumeBindingFactory(this.nativeAdControllerProvider, (Provider4) DirectExecutorHolder.INSTANCE));

        SetUnionBuilder resumeList = SetUnionProvider.create(1, 0);
        resumeList.individualProviders.add(this.controllerResumeBindingProvider);
        SetUnionProvider resumeListeners = (SetUnionProvider) (this.resumeListenersProvider = resumeList.build());
        // Besides the resume set, the resume emitter takes pauseEmitterProvider and the direct
        // executor.
        this.resumeEmitterProvider = CachedProvider.of(new ResumeEmitterFactory(this.pauseEmitterProvider, resumeListeners, (Provider4) DirectExecutorHolder.INSTANCE));

        this.viewDisplayListenersProvider = new ViewDisplayListenersFactory(adLoadListenerProvider, this.adLoadCoordinatorProvider);
        this.viewabilityDisplayListenersProvider = CachedProvider.of(new ViewabilityDisplayListenersFactory(this.viewabilityControllerProvider, (Provider4) DirectExecutorHolder.INSTANCE, this.requestJsonProvider));

        // Display listeners come only from sets: the parent's shared set and the two local sets
        // built from the coordinator and from the viewability controller.
        SetUnionBuilder displayList = SetUnionProvider.create(0, 3);
        displayList.collectionProviders.add(parent.sharedDisplayListeners);
        displayList.collectionProviders.add(this.viewDisplayListenersProvider);
        displayList.collectionProviders.add(this.viewabilityDisplayListenersProvider);
        SetUnionProvider displayListeners = (SetUnionProvider) (this.displayListenersProvider = displayList.build());
        this.displayEmitterProvider = CachedProvider.of(new DisplayEmitterFactory(parent.contextProvider, displayListeners, this.requestConfigProvider));

        // The navigation handler combines navigationModule, context, clock, request config and the
        // core browser provider. The URL navigator wraps it together with securityPolicies.
        Provider4 navigationHandler = this.navigationHandlerProvider = CachedProvider.of(NavigationHandlerFactory.create(this.navigationModule, parent.contextProvider, core.clockProvider, this.requestConfigProvider, core.browserProvider));
        this.urlNavigatorProvider = CachedProvider.of(new UrlNavigatorFactory(this.securityPolicies, parent.contextProvider, navigationHandler));

        // Ready events, like video events, have only the parent's shared set.
        SetUnionBuilder readyList = SetUnionProvider.create(0, 1);
        readyList.collectionProviders.add(parent.sharedReadyListeners);
        SetUnionProvider readyListeners = (SetUnionProvider) (this.readyListenersProvider = readyList.build());
        Provider4 readyEmitter = this.readyEmitterProvider = CachedProvider.of(new ReadyEmitterFactory(readyListeners));

        // The renderer reads sixteen providers, among them the lifecycle, impression, overlay,
        // display, click and ready emitters, so it is built after all of them.
        this.adRendererProvider = CachedProvider.of(AdRendererFactory.create(this.lifecycleEmitterProvider, this.impressionEmitterProvider, parent.publisherInfoProvider, this.overlayEmitterProvider, parent.eventRecorderProvider, core.executorProvider,
                this.displayEmitterProvider, this.viewabilityControllerProvider, this.urlNavigatorProvider, this.clickEmitterProvider, this.navigationHandlerProvider,
                core.loggerProvider, readyEmitter, core.appSettingsProvider, core.taskRunnerProvider, core.nativeAssetsProvider));
    }

    /**
     * Calls get() on nine providers and passes the results, in this fixed order, to a new
     * AdEventHub. The parent's event recorder sits fifth, among the eight local emitters.
     */
    @Override
    public final AdEventHub createEventHub() {
        return new AdEventHub(lifecycleEmitterProvider.get(), loadEmitterProvider.get(), impressionEmitterProvider.get(), showEmitterProvider.get(), parent.eventRecorderProvider.get(), overlayEmitterProvider.get(), videoEmitterProvider.get(),
                appEventEmitterProvider.get(), resumeEmitterProvider.get());
    }

    /**
     * Takes the same nine values in the same order as createEventHub but builds an AdEventRelay.
     * Keep the two argument lists in step when adding an emitter.
     */
    @Override
    public final AdEventRelay createEventRelay() {
        return new AdEventRelay(lifecycleEmitterProvider.get(), loadEmitterProvider.get(), impressionEmitterProvider.get(), showEmitterProvider.get(), parent.eventRecorderProvider.get(), overlayEmitterProvider.get(), videoEmitterProvider.get(),
                appEventEmitterProvider.get(), resumeEmitterProvider.get());
    }

    /**
     * Click events are not part of the hub or relay. Callers get their emitter here, built on the
     * set made with create(1, 3).
     */
    @Override
    public final ClickEmitter clickEmitter() {
        return clickEmitterProvider.get();
    }

    /**
     * The load emitter also goes into the hub and relay; this method hands it out on its own.
     */
    @Override
    public final LoadEmitter loadEmitter() {
        return loadEmitterProvider.get();
    }
}
