package app.ads2;

import android.view.View;

import ad.overlay.OverlayCallbacks;
import ads.sdk.VideoController;
import app.runtime.UrlNavigator;

import java.util.Set;

import org.json.JSONObject;

public final class AdComponents extends AbstractNotifier {
    public final AdComponentParent parent;
    public final EventModule eventModule = new EventModule();
    public final AdapterRequest protocolHandler;
    public final AdEventLogger adLoadListenerProvider;
    public final ContentSecurityPolicy securityPolicies;
    public final NavigationModule navigationModule;
    public Provider<RequestConfig> requestConfigProvider;
    public Provider adListenerSourceProvider;
    public Provider<Binding<ClickListener>> clickBindingProvider;
    public Provider<AdSettings> adSettingsProvider;
    public Provider<JSONObject> requestJsonProvider;
    public Provider<ResponseInfo> responseInfoProvider;
    public Provider<ViewabilityConfig> viewabilityConfigProvider;
    public Provider<ViewabilityMonitor> viewabilityMonitorProvider;
    public Provider<ViewabilityController> viewabilityControllerProvider;
    public Provider<Set<Binding<ClickListener>>> viewabilityClickListenersProvider;
    public Provider<Set<Binding<ClickListener>>> clickListenersProvider;
    public Provider<ClickEmitter> clickEmitterProvider;
    public Provider<AdListenerAdapter> adListenerAdapterProvider;
    public Provider<Binding<ImpressionListener>> adapterImpressionBindingProvider;
    public Provider<AdFormatInfo> adFormatInfoProvider;
    public Provider<AdUnitInfo> adUnitInfoProvider;
    public Provider<AdInfoCollector> adInfoCollectorProvider;
    public Provider<View> adViewProvider;
    public Provider<AdViewPresenter> adViewPresenterProvider;
    public Provider<Binding<ImpressionListener>> presenterImpressionBindingProvider;
    public Provider<Set<Binding<ImpressionListener>>> impressionListenersProvider;
    public Provider<ImpressionEmitter> impressionEmitterProvider;
    public Provider<NativeAdController> nativeAdControllerProvider;
    public Provider<Binding<LifecycleListener>> controllerLifecycleBindingProvider;
    public Provider<Binding<LifecycleListener>> adapterLifecycleBindingProvider;
    public Provider<Binding<LifecycleListener>> presenterLifecycleBindingProvider;
    public Provider<Set<Binding<LifecycleListener>>> lifecycleListenersProvider;
    public Provider<LifecycleEmitter> lifecycleEmitterProvider;
    public Provider<Binding<LoadListener>> controllerLoadBindingProvider;
    public Provider<Binding<LoadListener>> adapterLoadBindingProvider;
    public Provider<Binding<MetadataListener>> adapterMetadataBindingProvider;
    public Provider<Set<Binding<MetadataListener>>> metadataListenersProvider;
    public Provider<MetadataEmitter> metadataEmitterProvider;
    public Provider<Binding<LoadListener>> metadataLoadBindingProvider;
    public Provider<Binding<LoadListener>> presenterLoadBindingProvider;
    public Provider<Set<Binding<LoadListener>>> viewabilityLoadListenersProvider;
    public Provider<Set<Binding<LoadListener>>> loadListenersProvider;
    public Provider<LoadEmitter> loadEmitterProvider;
    public Provider<RewardTracker> rewardTrackerProvider;
    public Provider<Binding<RewardListener>> rewardBindingProvider;
    public Provider<Set<Binding<RewardListener>>> rewardListenersProvider;
    public Provider<RewardEmitter> rewardEmitterProvider;
    public Provider<Binding<StateListener>> adapterStateBindingProvider;
    public Provider<Binding<StateListener>> metadataStateBindingProvider;
    public Provider<Set<Binding<StateListener>>> stateListenersProvider;
    public Provider<StateEmitter> stateEmitterProvider;
    public Provider<AdLoadCoordinator> adLoadCoordinatorProvider;
    public Provider<Set<Binding<ShowListener>>> viewShowListenersProvider;
    public Provider<Binding<ShowListener>> showBindingProvider;
    public Provider<Binding<ShowListener>> presenterShowBindingProvider;
    public Provider<Set<Binding<ShowListener>>> showListenersProvider;
    public Provider<ShowEmitter> showEmitterProvider;
    public Provider<ImpressionRelay> impressionRelayProvider;
    public Provider<Binding<OverlayCallbacks>> overlayBindingProvider;
    public Provider<Binding<OverlayCallbacks>> adapterOverlayBindingProvider;
    public Provider<Set<Binding<OverlayCallbacks>>> overlayListenersProvider;
    public Provider<OverlayEmitter> overlayEmitterProvider;
    public Provider<Set<Binding<VideoController.VideoLifecycleCallbacks>>> videoListenersProvider;
    public Provider<VideoEmitter> videoEmitterProvider;
    public Provider<Binding<AppEventListener>> controllerAppEventBindingProvider;
    public Provider<Set<Binding<AppEventListener>>> appEventListenersProvider;
    public Provider<AppEventEmitter> appEventEmitterProvider;
    public Provider<Binding<PauseListener>> adapterPauseBindingProvider;
    public Provider<Binding<PauseListener>> presenterPauseBindingProvider;
    public Provider<Set<Binding<PauseListener>>> pauseListenersProvider;
    public Provider<PauseEmitter> pauseEmitterProvider;
    public Provider<Binding<ResumeListener>> controllerResumeBindingProvider;
    public Provider<Set<Binding<ResumeListener>>> resumeListenersProvider;
    public Provider<ResumeEmitter> resumeEmitterProvider;
    public Provider<Set<Binding<DisplayListener>>> viewDisplayListenersProvider;
    public Provider<Set<Binding<DisplayListener>>> viewabilityDisplayListenersProvider;
    public Provider<Set<Binding<DisplayListener>>> displayListenersProvider;
    public Provider<DisplayEmitter> displayEmitterProvider;
    public Provider<NavigationHandler> navigationHandlerProvider;
    public Provider<UrlNavigator> urlNavigatorProvider;
    public Provider<Set<Binding<ReadyListener>>> readyListenersProvider;
    public Provider<ReadyEmitter> readyEmitterProvider;
    public Provider<AdRenderer> adRendererProvider;

    public AdComponents(AdComponentParent parent, AdapterRequest protocolHandler, AdEventLogger adLoadListenerProvider, ItemViewHolder listener2Provider) {
        super();
        this.parent = parent;
        this.protocolHandler = protocolHandler;
        this.adLoadListenerProvider = adLoadListenerProvider;
        this.securityPolicies = new ContentSecurityPolicy();
        this.navigationModule = new NavigationModule();
        CoreComponent core = parent.core;
        RequestConfigFactory requestConfigFactory = new RequestConfigFactory(protocolHandler);
        this.requestConfigProvider = requestConfigFactory;
        Provider adListenerSource = this.adListenerSourceProvider = CachingProvider.of(new AdListenerSourceFactory(parent.contextProvider, requestConfigFactory, core.clientInfoProvider));
        this.clickBindingProvider = CachingProvider.of(new ClickBindingFactory(this.eventModule, adListenerSource));
        this.adSettingsProvider = CachingProvider.of(new AdSettingsFactory(core.settingsStoreProvider));
        Provider requestJson = this.requestJsonProvider = CachingProvider.of(new RequestJsonFactory(this.requestConfigProvider));
        Provider responseInfo = this.responseInfoProvider = CachingProvider.of(new ResponseInfoFactory(this.requestConfigProvider, core.clockProvider, requestJson, DefaultsHolder.INSTANCE));
        this.viewabilityConfigProvider = CachingProvider.of(new ViewabilityConfigFactory(parent.appContextProvider, responseInfo));
        Provider viewabilityMonitor = this.viewabilityMonitorProvider = CachingProvider.of(new ViewabilityMonitorFactory(this.responseInfoProvider, this.adSettingsProvider, (Provider) SchedulerHolder.INSTANCE));
        Provider viewabilityController = this.viewabilityControllerProvider = CachingProvider.of(ViewabilityControllerFactory.create(this.adSettingsProvider, this.viewabilityConfigProvider, core.executorProvider, viewabilityMonitor, core.scheduledExecutorProvider));
        this.viewabilityClickListenersProvider = CachingProvider.of(new ViewabilityClickListenersFactory(viewabilityController, (Provider) DirectExecutorHolder.INSTANCE, this.requestJsonProvider));

        // each listener set joins single bindings and binding sets; create() takes both counts
        ProviderList clickList = SetUnionProvider.create(1, 3);
        clickList.collectionProviders.add(parent.sharedClickListeners);
        clickList.collectionProviders.add(parent.defaultClickListeners);
        clickList.providers.add(this.clickBindingProvider);
        clickList.collectionProviders.add(this.viewabilityClickListenersProvider);
        SetUnionProvider clickListeners = (SetUnionProvider) (this.clickListenersProvider = clickList.build());
        this.clickEmitterProvider = CachingProvider.of(new ClickEmitterFactory(clickListeners));

        Provider adListenerAdapter = this.adListenerAdapterProvider = CachingProvider.of(AdListenerAdapterFactory.INSTANCE);
        this.adapterImpressionBindingProvider = CachingProvider.of(new AdapterImpressionBindingFactory(adListenerAdapter, core.executorProvider));
        this.adFormatInfoProvider = new AdFormatInfoFactory(protocolHandler);
        AdUnitInfoFactory adUnitInfoFactory = new AdUnitInfoFactory(protocolHandler);
        this.adUnitInfoProvider = adUnitInfoFactory;
        this.adInfoCollectorProvider = CachingProvider.of(new AdInfoCollectorFactory(core.appSettingsProvider, core.taskRunnerProvider, this.requestConfigProvider, adUnitInfoFactory));
        AdViewFactory adViewFactory = new AdViewFactory(adLoadListenerProvider);
        this.adViewProvider = adViewFactory;
        Provider adViewPresenter = this.adViewPresenterProvider = CachingProvider.of(AdViewPresenterFactory.create(parent.appContextProvider, (Provider) DirectExecutorHolder.INSTANCE, core.versionInfoProvider, this.adFormatInfoProvider, this.requestConfigProvider, parent.layoutInfoProvider,
                this.adInfoCollectorProvider, adViewFactory, core.loggerProvider, parent.webViewSettingsProvider, core.webViewFactoryProvider));
        this.presenterImpressionBindingProvider = new PresenterImpressionBindingFactory(adViewPresenter, (Provider) DirectExecutorHolder.INSTANCE);

        ProviderList impressionList = SetUnionProvider.create(3, 2);
        impressionList.providers.add(parent.sharedImpressionListener);
        impressionList.collectionProviders.add(parent.sharedImpressionListeners);
        impressionList.collectionProviders.add(parent.defaultImpressionListeners);
        impressionList.providers.add(this.adapterImpressionBindingProvider);
        impressionList.providers.add(this.presenterImpressionBindingProvider);
        SetUnionProvider impressionListeners = (SetUnionProvider) (this.impressionListenersProvider = impressionList.build());
        this.impressionEmitterProvider = CachingProvider.of(new ImpressionEmitterFactory(impressionListeners));

        Provider nativeAdController = this.nativeAdControllerProvider = CachingProvider.of(NativeAdControllerFactory.create(parent.appContextProvider, core.displayMetricsProvider, core.nativeAssetsProvider, this.adFormatInfoProvider, this.requestConfigProvider,
                core.appSettingsProvider));
        this.controllerLifecycleBindingProvider = CachingProvider.of(new ControllerLifecycleBindingFactory(nativeAdController, (Provider) DirectExecutorHolder.INSTANCE));
        this.adapterLifecycleBindingProvider = CachingProvider.of(new AdapterLifecycleBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.presenterLifecycleBindingProvider = new PresenterLifecycleBindingFactory(this.adViewPresenterProvider, (Provider) DirectExecutorHolder.INSTANCE);

        ProviderList lifecycleList = SetUnionProvider.create(5, 2);
        lifecycleList.providers.add(parent.sharedLifecycleListener);
        lifecycleList.providers.add(parent.defaultLifecycleListener);
        lifecycleList.collectionProviders.add(parent.sharedLifecycleListeners);
        lifecycleList.collectionProviders.add(parent.defaultLifecycleListeners);
        lifecycleList.providers.add(this.controllerLifecycleBindingProvider);
        lifecycleList.providers.add(this.adapterLifecycleBindingProvider);
        lifecycleList.providers.add(this.presenterLifecycleBindingProvider);
        SetUnionProvider lifecycleListeners = (SetUnionProvider) (this.lifecycleListenersProvider = lifecycleList.build());
        this.lifecycleEmitterProvider = CachingProvider.of(new LifecycleEmitterFactory(lifecycleListeners));

        this.controllerLoadBindingProvider = CachingProvider.of(new ControllerLoadBindingFactory(this.nativeAdControllerProvider, (Provider) DirectExecutorHolder.INSTANCE));
        this.adapterLoadBindingProvider = CachingProvider.of(new AdapterLoadBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.adapterMetadataBindingProvider = CachingProvider.of(new AdapterMetadataBindingFactory(this.adListenerAdapterProvider, core.executorProvider));

        ProviderList metadataList = SetUnionProvider.create(1, 1);
        metadataList.collectionProviders.add(parent.sharedMetadataListeners);
        metadataList.providers.add(this.adapterMetadataBindingProvider);
        SetUnionProvider metadataListeners = (SetUnionProvider) (this.metadataListenersProvider = metadataList.build());
        Provider metadataEmitter = this.metadataEmitterProvider = CachingProvider.of(new MetadataEmitterFactory(metadataListeners, this.requestConfigProvider));
        this.metadataLoadBindingProvider = new MetadataLoadBindingFactory(metadataEmitter, (Provider) DirectExecutorHolder.INSTANCE);
        this.presenterLoadBindingProvider = new PresenterLoadBindingFactory(this.adViewPresenterProvider, (Provider) DirectExecutorHolder.INSTANCE);
        this.viewabilityLoadListenersProvider = CachingProvider.of(new ViewabilityLoadListenersFactory(this.viewabilityControllerProvider, (Provider) DirectExecutorHolder.INSTANCE, this.requestJsonProvider));

        ProviderList loadList = SetUnionProvider.create(6, 3);
        loadList.providers.add(parent.sharedLoadListener);
        loadList.providers.add(parent.defaultLoadListener);
        loadList.collectionProviders.add(parent.sharedLoadListeners);
        loadList.collectionProviders.add(parent.defaultLoadListeners);
        loadList.providers.add(this.controllerLoadBindingProvider);
        loadList.providers.add(this.adapterLoadBindingProvider);
        loadList.providers.add(this.metadataLoadBindingProvider);
        loadList.providers.add(this.presenterLoadBindingProvider);
        loadList.collectionProviders.add(this.viewabilityLoadListenersProvider);
        SetUnionProvider loadListeners = (SetUnionProvider) (this.loadListenersProvider = loadList.build());
        this.loadEmitterProvider = CachingProvider.of(new LoadEmitterFactory(loadListeners));

        Provider rewardTracker = this.rewardTrackerProvider = CachingProvider.of(new RewardTrackerFactory(this.requestConfigProvider, core.taskRunnerProvider));
        this.rewardBindingProvider = new RewardBindingFactory(rewardTracker, (Provider) DirectExecutorHolder.INSTANCE);

        ProviderList rewardList = SetUnionProvider.create(1, 1);
        rewardList.collectionProviders.add(parent.sharedRewardListeners);
        rewardList.providers.add(this.rewardBindingProvider);
        SetUnionProvider rewardListeners = (SetUnionProvider) (this.rewardListenersProvider = rewardList.build());
        this.rewardEmitterProvider = CachingProvider.of(new RewardEmitterFactory(rewardListeners));

        this.adapterStateBindingProvider = CachingProvider.of(new AdapterStateBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.metadataStateBindingProvider = new MetadataStateBindingFactory(this.metadataEmitterProvider, (Provider) DirectExecutorHolder.INSTANCE);

        ProviderList stateList = SetUnionProvider.create(2, 1);
        stateList.collectionProviders.add(parent.sharedStateListeners);
        stateList.providers.add(this.adapterStateBindingProvider);
        stateList.providers.add(this.metadataStateBindingProvider);
        SetUnionProvider stateListeners = (SetUnionProvider) (this.stateListenersProvider = stateList.build());
        Provider stateEmitter = this.stateEmitterProvider = CachingProvider.of(new StateEmitterFactory(stateListeners));
        Provider adLoadCoordinator = this.adLoadCoordinatorProvider = CachingProvider.of(new AdLoadCoordinatorFactory(this.requestConfigProvider, this.loadEmitterProvider, stateEmitter));
        this.viewShowListenersProvider = new ViewShowListenersFactory(adLoadListenerProvider, adLoadCoordinator);
        this.showBindingProvider = CachingProvider.of(new ShowBindingFactory(this.eventModule, this.adListenerSourceProvider));
        this.presenterShowBindingProvider = new PresenterShowBindingFactory(this.adViewPresenterProvider, (Provider) DirectExecutorHolder.INSTANCE);

        ProviderList showList = SetUnionProvider.create(6, 4);
        showList.providers.add(parent.sharedShowListener);
        showList.providers.add(parent.defaultShowListener);
        showList.providers.add(parent.extraShowListener);
        showList.collectionProviders.add(parent.sharedShowListeners);
        showList.collectionProviders.add(parent.defaultShowListeners);
        showList.collectionProviders.add(parent.extraShowListeners);
        showList.providers.add(parent.fallbackShowListener);
        showList.collectionProviders.add(this.viewShowListenersProvider);
        showList.providers.add(this.showBindingProvider);
        showList.providers.add(this.presenterShowBindingProvider);
        SetUnionProvider showListeners = (SetUnionProvider) (this.showListenersProvider = showList.build());
        this.showEmitterProvider = CachingProvider.of(new ShowEmitterFactory(showListeners));

        Provider impressionRelay = this.impressionRelayProvider = CachingProvider.of(new ImpressionRelayFactory(this.impressionEmitterProvider));
        this.overlayBindingProvider = new OverlayBindingFactory(this.eventModule, impressionRelay);
        this.adapterOverlayBindingProvider = CachingProvider.of(new AdapterOverlayBindingFactory(this.adListenerAdapterProvider, core.executorProvider));

        ProviderList overlayList = SetUnionProvider.create(2, 1);
        overlayList.collectionProviders.add(parent.sharedOverlayListeners);
        overlayList.providers.add(this.overlayBindingProvider);
        overlayList.providers.add(this.adapterOverlayBindingProvider);
        SetUnionProvider overlayListeners = (SetUnionProvider) (this.overlayListenersProvider = overlayList.build());
        this.overlayEmitterProvider = CachingProvider.of(new OverlayEmitterFactory(overlayListeners));

        ProviderList videoList = SetUnionProvider.create(0, 1);
        videoList.collectionProviders.add(parent.sharedVideoListeners);
        SetUnionProvider videoListeners = (SetUnionProvider) (this.videoListenersProvider = videoList.build());
        this.videoEmitterProvider = CachingProvider.of(new VideoEmitterFactory(videoListeners));

        this.controllerAppEventBindingProvider = CachingProvider.of(new ControllerAppEventBindingFactory(this.nativeAdControllerProvider, (Provider) DirectExecutorHolder.INSTANCE));

        ProviderList appEventList = SetUnionProvider.create(1, 0);
        appEventList.providers.add(this.controllerAppEventBindingProvider);
        SetUnionProvider appEventListeners = (SetUnionProvider) (this.appEventListenersProvider = appEventList.build());
        this.appEventEmitterProvider = CachingProvider.of(new AppEventEmitterFactory(appEventListeners));

        this.adapterPauseBindingProvider = CachingProvider.of(new AdapterPauseBindingFactory(this.adListenerAdapterProvider, core.executorProvider));
        this.presenterPauseBindingProvider = new PresenterPauseBindingFactory(this.adViewPresenterProvider, (Provider) DirectExecutorHolder.INSTANCE);

        ProviderList pauseList = SetUnionProvider.create(2, 1);
        pauseList.collectionProviders.add(parent.sharedPauseListeners);
        pauseList.providers.add(this.adapterPauseBindingProvider);
        pauseList.providers.add(this.presenterPauseBindingProvider);
        SetUnionProvider pauseListeners = (SetUnionProvider) (this.pauseListenersProvider = pauseList.build());
        this.pauseEmitterProvider = new PauseEmitterFactory(pauseListeners);

        this.controllerResumeBindingProvider = CachingProvider.of(new ControllerResumeBindingFactory(this.nativeAdControllerProvider, (Provider) DirectExecutorHolder.INSTANCE));

        ProviderList resumeList = SetUnionProvider.create(1, 0);
        resumeList.providers.add(this.controllerResumeBindingProvider);
        SetUnionProvider resumeListeners = (SetUnionProvider) (this.resumeListenersProvider = resumeList.build());
        this.resumeEmitterProvider = CachingProvider.of(new ResumeEmitterFactory(this.pauseEmitterProvider, resumeListeners, (Provider) DirectExecutorHolder.INSTANCE));

        this.viewDisplayListenersProvider = new ViewDisplayListenersFactory(adLoadListenerProvider, this.adLoadCoordinatorProvider);
        this.viewabilityDisplayListenersProvider = CachingProvider.of(new ViewabilityDisplayListenersFactory(this.viewabilityControllerProvider, (Provider) DirectExecutorHolder.INSTANCE, this.requestJsonProvider));

        ProviderList displayList = SetUnionProvider.create(0, 3);
        displayList.collectionProviders.add(parent.sharedDisplayListeners);
        displayList.collectionProviders.add(this.viewDisplayListenersProvider);
        displayList.collectionProviders.add(this.viewabilityDisplayListenersProvider);
        SetUnionProvider displayListeners = (SetUnionProvider) (this.displayListenersProvider = displayList.build());
        this.displayEmitterProvider = CachingProvider.of(new DisplayEmitterFactory(parent.contextProvider, displayListeners, this.requestConfigProvider));

        Provider navigationHandler = this.navigationHandlerProvider = CachingProvider.of(NavigationHandlerFactory.create(this.navigationModule, parent.contextProvider, core.clockProvider, this.requestConfigProvider, core.browserProvider));
        this.urlNavigatorProvider = CachingProvider.of(new UrlNavigatorFactory(this.securityPolicies, parent.contextProvider, navigationHandler));

        ProviderList readyList = SetUnionProvider.create(0, 1);
        readyList.collectionProviders.add(parent.sharedReadyListeners);
        SetUnionProvider readyListeners = (SetUnionProvider) (this.readyListenersProvider = readyList.build());
        Provider readyEmitter = this.readyEmitterProvider = CachingProvider.of(new ReadyEmitterFactory(readyListeners));

        this.adRendererProvider = CachingProvider.of(AdRendererFactory.create(this.lifecycleEmitterProvider, this.impressionEmitterProvider, parent.publisherInfoProvider, this.overlayEmitterProvider, parent.eventRecorderProvider, core.executorProvider,
                this.displayEmitterProvider, this.viewabilityControllerProvider, this.urlNavigatorProvider, this.clickEmitterProvider, this.navigationHandlerProvider,
                core.loggerProvider, readyEmitter, core.appSettingsProvider, core.taskRunnerProvider, core.nativeAssetsProvider));
    }

    @Override
    public final AdEventHub createEventHub() {
        return new AdEventHub(lifecycleEmitterProvider.get(), loadEmitterProvider.get(), impressionEmitterProvider.get(), showEmitterProvider.get(), parent.eventRecorderProvider.get(), overlayEmitterProvider.get(), videoEmitterProvider.get(),
                appEventEmitterProvider.get(), resumeEmitterProvider.get());
    }

    @Override
    public final AdEventRelay createEventRelay() {
        return new AdEventRelay(lifecycleEmitterProvider.get(), loadEmitterProvider.get(), impressionEmitterProvider.get(), showEmitterProvider.get(), parent.eventRecorderProvider.get(), overlayEmitterProvider.get(), videoEmitterProvider.get(),
                appEventEmitterProvider.get(), resumeEmitterProvider.get());
    }

    @Override
    public final ClickEmitter clickEmitter() {
        return clickEmitterProvider.get();
    }

    @Override
    public final LoadEmitter loadEmitter() {
        return loadEmitterProvider.get();
    }
}
