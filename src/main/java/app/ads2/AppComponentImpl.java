/*
 * Wires a child ad component's object graph. The constructor builds providers from the parent
 * component, three modules and a response holder, and stores each one in a public field. For each
 * listener kind (context, click, impression, signal, metadata, reward, load, overlay, playback,
 * show, closed, visibility) it merges this component's own bindings with the parent's listener
 * collections into one set provider, then wraps that set in a dispatcher provider. The build and
 * get methods at the end call get on those providers. The native ad controller's provider starts
 * empty and is completed only on the constructor's last statement, because the renderers it needs
 * take that same provider.
 */
package app.ads2;

import ad.overlay.OverlayCallbacks;
import ads.sdk.PlaybackController;

import android.view.View;

import java.util.Set;

/**
 * Reads shared inputs from appComponent and appComponent.coreComponent and keeps its own providers
 * in fields, so the overridden methods can resolve them after construction.
 */
public final class AppComponentImpl extends BaseComponent {
    /**
     * Assigned as the constructor's first statement; every appComponent and coreComponent provider
     * used below is read through it, so no statement may run before that assignment.
     */
    public final ParentComponent appComponent;
    /**
     * Initialized at its declaration, before the constructor body runs. It is therefore already
     * non-null when AdResponseProvider, ConfigLoadBindingFactory and
     * ClickForwarderOverlayBindingFactory receive it.
     */
    public final ListenerModule requestQueue = new ListenerModule();
    /**
     * Unwrapped ProvidesFactory over providerModule. It is passed to the config, presenter,
     * network, native presenter, metadata dispatcher, reward tracker, request tracker, load
     * coordinator, response processor and native options factories.
     */
    public Provider4<AdConfiguration> sessionProvider;
    /**
     * Raw-typed provider built from the parent's context provider, the session factory and the
     * core policy provider. Both eventSetProvider and configLoadProvider consume it, each paired
     * with requestQueue.
     */
    public Provider4 configProvider;
    public Provider4<Binding<ContextEventListener>> eventSetProvider;
    public Provider4<Set<Binding<ContextEventListener>>> eventSetsProvider;
    public Provider4<ContextEventDispatcher> authProvider;
    public Provider4<EventRecorder> recorderProvider;
    public Provider4<Binding<ClickListener>> recorderClickProvider;
    public Provider4<LinkEvent> linkProvider;
    /**
     * Shared-instance provider over providerModule; its only consumer here is the
     * ComponentProvider behind presenterProvider.
     */
    public Provider4<NetworkProvider> sharedProvider;
    public Provider4<PresenterProvider> presenterProvider;
    public Provider4<View> viewProvider;
    public Provider4<ExecutorConfig> networkProvider;
    public Provider4<Binding<ClickListener>> networkClickProvider;
    public Provider4<Set<Binding<ClickListener>>> clickSetProvider;
    public Provider4<ClickDispatcher> clickDispatcherProvider;
    public Provider4<NativeAdPresenter> nativePresenterProvider;
    public Provider4<Binding<ImpressionListener>> presenterImpressionProvider;
    public Provider4<Binding<ImpressionListener>> recorderImpressionProvider;
    public Provider4<Binding<ImpressionListener>> networkImpressionProvider;
    public Provider4<Set<Binding<ImpressionListener>>> impressionSetProvider;
    public Provider4<ImpressionDispatcher> impressionDispatcherProvider;
    public Provider4<Binding<SignalListener>> presenterSignalProvider;
    public Provider4<Binding<SignalListener>> recorderSignalProvider;
    public Provider4<Binding<MetadataListener>> recorderMetadataProvider;
    public Provider4<MetadataCache> metadataCacheProvider;
    public Provider4<Binding<MetadataListener>> metadataCacheBindingProvider;
    public Provider4<Set<Binding<MetadataListener>>> metadataSetProvider;
    public Provider4<MetadataDispatcher> metadataDispatcherProvider;
    public Provider4<Binding<SignalListener>> metadataSignalProvider;
    public Provider4<Binding<SignalListener>> networkSignalProvider;
    public Provider4<Set<Binding<SignalListener>>> signalSetProvider;
    public Provider4<SignalListenerSet> signalListenerSetProvider;
    public Provider4<RewardTracker> rewardTrackerProvider;
    public Provider4<Binding<RewardListener>> rewardBindingProvider;
    public Provider4<Set<Binding<RewardListener>>> rewardSetProvider;
    public Provider4<RewardDispatcher> rewardDispatcherProvider;
    public Provider4<Binding<LoadListener>> configLoadProvider;
    public Provider4<Binding<LoadListener>> networkLoadProvider;
    public Provider4<Set<Binding<LoadListener>>> loadSetProvider;
    public Provider4<LoadDispatcher> loadDispatcherProvider;
    public Provider4<ClickForwarder> clickForwarderProvider;
    public Provider4<Binding<OverlayCallbacks>> forwarderOverlayProvider;
    public Provider4<Binding<OverlayCallbacks>> recorderOverlayProvider;
    public Provider4<Set<Binding<OverlayCallbacks>>> overlaySetProvider;
    public Provider4<OverlayDispatcher> overlayDispatcherProvider;
    public Provider4<NativeAdAssets> nativeAssetsProvider;
    public Provider4<AssetTracker> assetTrackerProvider;
    public Provider4<Binding<PlaybackController.Callbacks>> playbackBindingProvider;
    public Provider4<Set<Binding<PlaybackController.Callbacks>>> playbackSetProvider;
    public Provider4<PlaybackDispatcher> playbackDispatcherProvider;
    public Provider4<Binding<ShowListener>> presenterShowProvider;
    public Provider4<Set<Binding<ShowListener>>> showSetProvider;
    public Provider4<ShowDispatcher> showDispatcherProvider;
    public Provider4<Binding<ClosedListener>> recorderClosedProvider;
    public Provider4<Binding<ClosedListener>> networkClosedProvider;
    public Provider4<Set<Binding<ClosedListener>>> closedSetProvider;
    public Provider4<ClosedDispatcher> closedDispatcherProvider;
    public Provider4<Binding<VisibilityListener>> presenterVisibilityProvider;
    public Provider4<Set<Binding<VisibilityListener>>> visibilitySetProvider;
    public Provider4<VisibilityDispatcher> visibilityDispatcherProvider;
    /**
     * Request id factory over providerModule. It feeds the request tracker and the primary,
     * secondary and overlay renderers.
     */
    public Provider4<String> requestIdProvider;
    public Provider4<RequestTracker> requestTrackerProvider;
    public Provider4<LoadCoordinator> loadCoordinatorProvider;
    public Provider4<ResponseMetadata> responseMetadataProvider;
    public Provider4<ResponseBody> responseBodyProvider;
    public Provider4<ResponseExtras> responseExtrasProvider;
    public Provider4<ResponseProcessor> responseProcessorProvider;
    public Provider4<ResponseAdapter> responseAdapterProvider;
    public Provider4<NativeOptions> nativeOptionsProvider;
    public Provider4<ImageSource> imageSourceProvider;
    public Provider4<VideoSource> videoSourceProvider;
    public Provider4<AssetMapper> assetMapperProvider;
    public Provider4<AssetLoader> assetLoaderProvider;
    public Provider4<NativeAdBuilder> nativeAdBuilderProvider;
    public Provider4<NativeAdController> nativeAdControllerProvider;
    public Provider4<PrimaryRenderer> primaryRendererProvider;
    public Provider4<SecondaryRenderer> secondaryRendererProvider;
    public Provider4<OverlayRenderer> overlayRendererProvider;
    public Provider4<IconRenderer> iconRendererProvider;
    public Provider4<MediaRenderer> mediaRendererProvider;
    /**
     * Holds the HandlerFactory built from configModule, the parent's context provider and the
     * window provider; its only consumer here is the controller factory.
     */
    public Provider4<AdExposureTracker> workerProvider;

    /**
     * providerModule feeds the session, link, shared-instance and request-id factories.
     * configModule feeds the view, native assets and exposure handler factories. responseHolder
     * feeds the playback binding and every response, image and video source factory.
     */
    public AppComponentImpl(ParentComponent parent, ProviderModule providerModule, ConfigModule configModule, AdResponseHolder responseHolder, ComponentParent componentParent) {
        this.appComponent = parent;
        // The local keeps the concrete factory type so it can go straight into ServiceFactory6;
        // the field holds the same object.
        ProvidesFactory sessionFactory = new ProvidesFactory(providerModule);
        this.sessionProvider = sessionFactory;
        // Each provider must be assigned before a later factory receives it. A field read before
        // its assignment passes null into that factory, so reordering these statements can break
        // the graph without a compile error.
        this.configProvider = DoubleCheckProvider.provider(new ServiceFactory6(this.appComponent.provideContextProvider, sessionFactory, this.appComponent.coreComponent.policyProvider));
        this.eventSetProvider = DoubleCheckProvider.provider(new AdResponseProvider(this.requestQueue, this.configProvider));
        // create takes the number of individual providers first and collection providers second,
        // matching the adds that follow. Here that is 1 individual (eventSetProvider) and 2 parent
        // collections.
        SetUnionBuilder contextListeners = SetUnionProvider.create(1, 2);
        contextListeners.collectionProviders.add(this.appComponent.contextListenerSetProvider);
        contextListeners.collectionProviders.add(this.appComponent.secondaryContextListenerSetProvider);
        contextListeners.individualProviders.add(this.eventSetProvider);
        // The assignment stores the built union in eventSetsProvider, and the cast hands that same
        // object to SetProvider4 as a SetUnionProvider. The same store-and-cast step repeats for
        // every listener kind below.
        SetUnionProvider contextListenerSet = (SetUnionProvider) (this.eventSetsProvider = contextListeners.build());
        // Context-event dispatcher over the merged context listeners. getSessionStore returns what
        // this provider yields, and the load coordinator also receives it.
        this.authProvider = DoubleCheckProvider.provider(new SetProvider4(contextListenerSet));
        // One recorder provider shared by the click, impression, signal, metadata, overlay and
        // closed recorder bindings, each paired with the core executor. The load coordinator also
        // receives it.
        this.recorderProvider = DoubleCheckProvider.provider(EventRecorderFactory.INSTANCE);
        this.recorderClickProvider = DoubleCheckProvider.provider(new RecorderClickBindingFactory(this.recorderProvider, this.appComponent.coreComponent.executor));
        this.linkProvider = new ProvidesFactory2(providerModule);
        SharedInstanceProvider sharedFactory = new SharedInstanceProvider(providerModule);
        this.sharedProvider = sharedFactory;
        // Receives sharedFactory through its local, alongside the core presenter, the core video
        // provider and the session factory.
        this.presenterProvider = DoubleCheckProvider.provider(new ComponentProvider(this.appComponent.coreComponent.presenter, this.appComponent.coreComponent.videoProvider, this.sessionProvider, sharedFactory));
        NullSupplier2 viewFactory = new NullSupplier2(configModule);
        this.viewProvider = viewFactory;
        // Built before any network binding, because five bindings take it: click, impression,
        // signal, load and closed. viewFactory goes in through its local, as the view provider.
        this.networkProvider = DoubleCheckProvider.provider(ContextFactory.create(this.appComponent.contextProvider, (Provider4) SingletonHolder2.instance, this.appComponent.coreComponent.appId, this.linkProvider, this.sessionProvider, this.appComponent.webSettingsProvider, this.presenterProvider, viewFactory, this.appComponent.coreComponent.configurationProvider, this.appComponent.importProvider, this.appComponent.coreComponent.eventLoggerProvider));
        // Unlike recorderClickProvider, this binding is not passed through
        // DoubleCheckProvider.provider; both become individual entries of the click set.
        this.networkClickProvider = new NetworkClickBindingFactory(this.networkProvider, (Provider4) SingletonHolder2.instance);
        // 3 individual providers (the parent's click listener, the recorder binding and the
        // network binding) and 2 parent collections, as the five adds below show.
        SetUnionBuilder clickListeners = SetUnionProvider.create(3, 2);
        clickListeners.individualProviders.add(this.appComponent.clickListenerProvider);
        clickListeners.collectionProviders.add(this.appComponent.clickListenerSetProvider);
        clickListeners.collectionProviders.add(this.appComponent.secondaryClickListenerSetProvider);
        clickListeners.individualProviders.add(this.recorderClickProvider);
        clickListeners.individualProviders.add(this.networkClickProvider);
        SetUnionProvider clickListenerSet = (SetUnionProvider) (this.clickSetProvider = clickListeners.build());
        // clickDispatcherProvider is also the input of ClickForwarderFactory further down, so it
        // must be assigned before that line.
        this.clickDispatcherProvider = DoubleCheckProvider.provider(new ClickDispatcherFactory(clickListenerSet));
        // The native presenter feeds four bindings: impression, signal, show and visibility.
        this.nativePresenterProvider = DoubleCheckProvider.provider(NativeAdPresenterFactory.create(this.appComponent.contextProvider, this.appComponent.coreComponent.mediationProvider, this.appComponent.coreComponent.adapterProvider, this.linkProvider, this.sessionProvider, this.appComponent.coreComponent.presenter));
        this.presenterImpressionProvider = DoubleCheckProvider.provider(new PresenterImpressionBindingFactory(this.nativePresenterProvider, (Provider4) SingletonHolder2.instance));
        this.recorderImpressionProvider = DoubleCheckProvider.provider(new RecorderImpressionBindingFactory(this.recorderProvider, this.appComponent.coreComponent.executor));
        this.networkImpressionProvider = new NetworkImpressionBindingFactory(this.networkProvider, (Provider4) SingletonHolder2.instance);
        // 5 individual providers: two from the parent plus the presenter, recorder and network
        // bindings. There are also 2 parent collections.
        SetUnionBuilder impressionListeners = SetUnionProvider.create(5, 2);
        impressionListeners.individualProviders.add(this.appComponent.impressionListenerProvider);
        impressionListeners.individualProviders.add(this.appComponent.secondaryImpressionListenerProvider);
        impressionListeners.collectionProviders.add(this.appComponent.impressionListenerSetProvider);
        impressionListeners.collectionProviders.add(this.appComponent.secondaryImpressionListenerSetProvider);
        impressionListeners.individualProviders.add(this.presenterImpressionProvider);
        impressionListeners.individualProviders.add(this.recorderImpressionProvider);
        impressionListeners.individualProviders.add(this.networkImpressionProvider);
        SetUnionProvider impressionListenerSet = (SetUnionProvider) (this.impressionSetProvider = impressionListeners.build());
        // The impression dispatcher is also an input of ResponseProcessorFactory, which is built
        // later.
        this.impressionDispatcherProvider = DoubleCheckProvider.provider(new ImpressionDispatcherFactory(impressionListenerSet));
        this.presenterSignalProvider = DoubleCheckProvider.provider(new PresenterSignalBindingFactory(this.nativePresenterProvider, (Provider4) SingletonHolder2.instance));
        this.recorderSignalProvider = DoubleCheckProvider.provider(new RecorderSignalBindingFactory(this.recorderProvider, this.appComponent.coreComponent.executor));
        this.recorderMetadataProvider = DoubleCheckProvider.provider(new RecorderMetadataBindingFactory(this.recorderProvider, this.appComponent.coreComponent.executor));
        // The metadata cache is used twice: as a metadata listener through its binding, and
        // directly by the controller factory on the last statement.
        this.metadataCacheProvider = DoubleCheckProvider.provider(MetadataCacheFactory.INSTANCE);
        this.metadataCacheBindingProvider = new MetadataCacheBindingFactory(this.metadataCacheProvider, (Provider4) SingletonHolder2.instance);
        // 2 individual providers (recorder and cache bindings) and 1 parent collection.
        SetUnionBuilder metadataListeners = SetUnionProvider.create(2, 1);
        metadataListeners.collectionProviders.add(this.appComponent.metadataListenerSetProvider);
        metadataListeners.individualProviders.add(this.recorderMetadataProvider);
        metadataListeners.individualProviders.add(this.metadataCacheBindingProvider);
        SetUnionProvider metadataListenerSet = (SetUnionProvider) (this.metadataSetProvider = metadataListeners.build());
        // The metadata dispatcher also takes the session factory. It is itself turned into a
        // signal listener on the next line, so the metadata set must be complete before the signal
        // set is built.
        this.metadataDispatcherProvider = DoubleCheckProvider.provider(new MetadataDispatcherFactory(metadataListenerSet, this.sessionProvider));
        this.metadataSignalProvider = new MetadataSignalBindingFactory(this.metadataDispatcherProvider, (Provider4) SingletonHolder2.instance);
        this.networkSignalProvider = new NetworkSignalBindingFactory(this.networkProvider, (Provider4) SingletonHolder2.instance);
        // 6 individual providers: two from the parent plus the presenter, recorder, metadata and
        // network signal bindings. There are also 2 parent collections.
        SetUnionBuilder signalListeners = SetUnionProvider.create(6, 2);
        signalListeners.individualProviders.add(this.appComponent.signalListenerProvider);
        signalListeners.individualProviders.add(this.appComponent.secondarySignalListenerProvider);
        signalListeners.collectionProviders.add(this.appComponent.signalListenerSetProvider);
        signalListeners.collectionProviders.add(this.appComponent.secondarySignalListenerSetProvider);
        signalListeners.individualProviders.add(this.presenterSignalProvider);
        signalListeners.individualProviders.add(this.recorderSignalProvider);
        signalListeners.individualProviders.add(this.metadataSignalProvider);
        signalListeners.individualProviders.add(this.networkSignalProvider);
        SetUnionProvider signalListenerSet = (SetUnionProvider) (this.signalSetProvider = signalListeners.build());
        // This signal listener set is returned by getSessionManager and passed to
        // ResponseProcessorFactory and to both config builders.
        this.signalListenerSetProvider = DoubleCheckProvider.provider(new SignalListenerSetFactory(signalListenerSet));
        // The reward tracker is built from the session factory and the core video provider, then
        // exposed as a single reward binding.
        this.rewardTrackerProvider = DoubleCheckProvider.provider(new RewardTrackerFactory(this.sessionProvider, this.appComponent.coreComponent.videoProvider));
        this.rewardBindingProvider = new RewardTrackerBindingFactory(this.rewardTrackerProvider, (Provider4) SingletonHolder2.instance);
        // 1 individual provider (the reward binding) and 1 parent collection.
        SetUnionBuilder rewardListeners = SetUnionProvider.create(1, 1);
        rewardListeners.collectionProviders.add(this.appComponent.rewardListenerSetProvider);
        rewardListeners.individualProviders.add(this.rewardBindingProvider);
        SetUnionProvider rewardListenerSet = (SetUnionProvider) (this.rewardSetProvider = rewardListeners.build());
        this.rewardDispatcherProvider = DoubleCheckProvider.provider(new RewardDispatcherFactory(rewardListenerSet));
        // Uses the same requestQueue and configProvider pair as eventSetProvider, but produces a
        // load listener binding.
        this.configLoadProvider = DoubleCheckProvider.provider(new ConfigLoadBindingFactory(this.requestQueue, this.configProvider));
        this.networkLoadProvider = new NetworkLoadBindingFactory(this.networkProvider, (Provider4) SingletonHolder2.instance);
        // 6 individual providers: the parent's primary, secondary, tertiary and extra load
        // listeners, plus the config and network bindings. There are also 3 parent collections.
        SetUnionBuilder loadListeners = SetUnionProvider.create(6, 3);
        loadListeners.individualProviders.add(this.appComponent.loadListenerProvider);
        loadListeners.individualProviders.add(this.appComponent.secondaryLoadListenerProvider);
        loadListeners.individualProviders.add(this.appComponent.tertiaryLoadListenerProvider);
        loadListeners.collectionProviders.add(this.appComponent.loadListenerSetProvider);
        loadListeners.collectionProviders.add(this.appComponent.secondaryLoadListenerSetProvider);
        loadListeners.collectionProviders.add(this.appComponent.tertiaryLoadListenerSetProvider);
        loadListeners.individualProviders.add(this.appComponent.extraLoadListenerProvider);
        loadListeners.individualProviders.add(this.configLoadProvider);
        loadListeners.individualProviders.add(this.networkLoadProvider);
        SetUnionProvider loadListenerSet = (SetUnionProvider) (this.loadSetProvider = loadListeners.build());
        // The load dispatcher is also an input of LoadCoordinatorFactory, so it must exist before
        // the coordinator is built.
        this.loadDispatcherProvider = DoubleCheckProvider.provider(new LoadDispatcherFactory(loadListenerSet));
        // The forwarder wraps the click dispatcher built above. Its overlay binding pairs it with
        // requestQueue.
        this.clickForwarderProvider = DoubleCheckProvider.provider(new ClickForwarderFactory(this.clickDispatcherProvider));
        this.forwarderOverlayProvider = new ClickForwarderOverlayBindingFactory(this.requestQueue, this.clickForwarderProvider);
        this.recorderOverlayProvider = DoubleCheckProvider.provider(new RecorderOverlayBindingFactory(this.recorderProvider, this.appComponent.coreComponent.executor));
        // 2 individual providers (forwarder and recorder overlay bindings) and 1 parent
        // collection.
        SetUnionBuilder overlayListeners = SetUnionProvider.create(2, 1);
        overlayListeners.collectionProviders.add(this.appComponent.overlayCallbacksSetProvider);
        overlayListeners.individualProviders.add(this.forwarderOverlayProvider);
        overlayListeners.individualProviders.add(this.recorderOverlayProvider);
        SetUnionProvider overlayListenerSet = (SetUnionProvider) (this.overlaySetProvider = overlayListeners.build());
        this.overlayDispatcherProvider = DoubleCheckProvider.provider(new OverlayDispatcherFactory(overlayListenerSet));
        // Unwrapped assets factory over configModule. The asset tracker, asset mapper, native
        // builder, all five renderers and the controller factory share it.
        NativeAdAssetsFactory assetsFactory = new NativeAdAssetsFactory(configModule);
        this.nativeAssetsProvider = assetsFactory;
        AssetTrackerFactory trackerFactory = new AssetTrackerFactory(assetsFactory);
        this.assetTrackerProvider = trackerFactory;
        // The playback binding combines responseHolder, the asset tracker local and the core
        // executor.
        this.playbackBindingProvider = new PlaybackBindingFactory(responseHolder, trackerFactory, this.appComponent.coreComponent.executor);
        // 1 individual provider (the playback binding) and 1 parent collection.
        SetUnionBuilder playbackListeners = SetUnionProvider.create(1, 1);
        playbackListeners.collectionProviders.add(this.appComponent.playbackCallbacksSetProvider);
        playbackListeners.individualProviders.add(this.playbackBindingProvider);
        SetUnionProvider playbackListenerSet = (SetUnionProvider) (this.playbackSetProvider = playbackListeners.build());
        this.playbackDispatcherProvider = DoubleCheckProvider.provider(new PlaybackDispatcherFactory(playbackListenerSet));
        this.presenterShowProvider = DoubleCheckProvider.provider(new PresenterShowBindingFactory(this.nativePresenterProvider, (Provider4) SingletonHolder2.instance));
        // 1 individual provider and 0 collections, so the show set holds only the presenter
        // binding, with no parent contributions.
        SetUnionBuilder showListeners = SetUnionProvider.create(1, 0);
        showListeners.individualProviders.add(this.presenterShowProvider);
        SetUnionProvider showListenerSet = (SetUnionProvider) (this.showSetProvider = showListeners.build());
        this.showDispatcherProvider = DoubleCheckProvider.provider(new ShowDispatcherFactory(showListenerSet));
        this.recorderClosedProvider = DoubleCheckProvider.provider(new RecorderClosedBindingFactory(this.recorderProvider, this.appComponent.coreComponent.executor));
        this.networkClosedProvider = new NetworkClosedBindingFactory(this.networkProvider, (Provider4) SingletonHolder2.instance);
        // 2 individual providers (recorder and network closed bindings) and 1 parent collection.
        SetUnionBuilder closedListeners = SetUnionProvider.create(2, 1);
        closedListeners.collectionProviders.add(this.appComponent.closedListenerSetProvider);
        closedListeners.individualProviders.add(this.recorderClosedProvider);
        closedListeners.individualProviders.add(this.networkClosedProvider);
        SetUnionProvider closedListenerSet = (SetUnionProvider) (this.closedSetProvider = closedListeners.build());
        // Not passed through DoubleCheckProvider.provider. It is built before the visibility
        // dispatcher because VisibilityDispatcherFactory takes it as its first argument.
        this.closedDispatcherProvider = new ClosedDispatcherFactory(closedListenerSet);
        this.presenterVisibilityProvider = DoubleCheckProvider.provider(new PresenterVisibilityBindingFactory(this.nativePresenterProvider, (Provider4) SingletonHolder2.instance));
        // 1 individual provider and 0 collections; only the presenter's visibility binding is
        // included.
        SetUnionBuilder visibilityListeners = SetUnionProvider.create(1, 0);
        visibilityListeners.individualProviders.add(this.presenterVisibilityProvider);
        SetUnionProvider visibilityListenerSet = (SetUnionProvider) (this.visibilitySetProvider = visibilityListeners.build());
        this.visibilityDispatcherProvider = DoubleCheckProvider.provider(new VisibilityDispatcherFactory(this.closedDispatcherProvider, visibilityListenerSet, (Provider4) SingletonHolder2.instance));
        RequestIdFactory requestIdFactory = new RequestIdFactory(providerModule);
        this.requestIdProvider = requestIdFactory;
        // The request tracker combines the session factory, the request id factory and the
        // parent's request registry. It is passed to the load coordinator through its local.
        RequestTrackerFactory requestTrackerFactory = new RequestTrackerFactory(this.sessionProvider, requestIdFactory, this.appComponent.requestRegistryProvider);
        this.requestTrackerProvider = requestTrackerFactory;
        // The coordinator combines link, session, the context-event dispatcher, the load
        // dispatcher, the parent's load settings, the request tracker and the recorder. Its only
        // use here is the controller factory on the last statement.
        this.loadCoordinatorProvider = LoadCoordinatorFactory.create(this.linkProvider, this.sessionProvider, this.authProvider, this.loadDispatcherProvider, this.appComponent.loadSettingsProvider, requestTrackerFactory, this.recorderProvider);
        // Metadata, body, extras, image and video factories all read from the same responseHolder
        // passed to the constructor.
        this.responseMetadataProvider = new ResponseMetadataFactory(responseHolder);
        this.responseBodyProvider = new ResponseBodyFactory(responseHolder);
        ResponseExtrasFactory extrasFactory = new ResponseExtrasFactory(responseHolder);
        this.responseExtrasProvider = extrasFactory;
        // The response processor needs the three response parts, the signal set and the impression
        // dispatcher, along with context, session, scheduler and window providers. All of these
        // must already be assigned at this point.
        this.responseProcessorProvider = DoubleCheckProvider.provider(new ResponseProcessorFactory(this.responseMetadataProvider, this.responseBodyProvider, extrasFactory, this.signalListenerSetProvider, this.impressionDispatcherProvider, this.appComponent.provideContextProvider, this.sessionProvider, this.appComponent.coreComponent.schedulerProvider, this.appComponent.windowProvider));
        // The adapter pairs responseHolder with the response processor and goes to the controller
        // factory.
        this.responseAdapterProvider = new ResponseAdapterFactory(responseHolder, this.responseProcessorProvider);
        this.nativeOptionsProvider = DoubleCheckProvider.provider(new NativeOptionsFactory(this.sessionProvider));
        this.imageSourceProvider = new ImageSourceFactory(responseHolder);
        this.videoSourceProvider = new VideoSourceFactory(responseHolder);
        // The mapper over the native assets feeds the asset loader. The loader goes to both the
        // native builder and the controller factory.
        AssetMapperFactory mapperFactory = new AssetMapperFactory(this.nativeAssetsProvider);
        this.assetMapperProvider = mapperFactory;
        this.assetLoaderProvider = DoubleCheckProvider.provider(new AssetLoaderFactory(mapperFactory));
        // The builder is not passed through DoubleCheckProvider.provider. The media renderer and
        // the controller factory both receive it.
        this.nativeAdBuilderProvider = NativeAdBuilderFactory.create(this.appComponent.nativeContextProvider, this.appComponent.windowProvider, this.nativeOptionsProvider, this.nativeAssetsProvider, this.imageSourceProvider, this.videoSourceProvider, this.appComponent.coreComponent.executor, (Provider4) SingletonHolder2.instance, this.assetLoaderProvider);
        // The renderers need the controller, so its provider is created empty here and completed at the end.
        DelegateProvider<NativeAdController> controllerDelegate = new DelegateProvider<>();
        this.nativeAdControllerProvider = controllerDelegate;
        // Takes the local controllerDelegate while the later renderers read the field. Both refer
        // to the same DelegateProvider, assigned on the line above.
        this.primaryRendererProvider = DoubleCheckProvider.provider(new PrimaryRendererFactory(this.requestIdProvider, controllerDelegate, this.nativeAssetsProvider));
        this.secondaryRendererProvider = DoubleCheckProvider.provider(new SecondaryRendererFactory(this.requestIdProvider, this.nativeAdControllerProvider, this.nativeAssetsProvider));
        this.overlayRendererProvider = DoubleCheckProvider.provider(new OverlayRendererFactory(this.requestIdProvider, this.nativeAdControllerProvider, this.nativeAssetsProvider));
        this.iconRendererProvider = DoubleCheckProvider.provider(new IconRendererFactory(this.nativeAdControllerProvider, this.nativeAssetsProvider));
        // Besides the controller provider, the media renderer also takes the parent's context
        // provider, the native assets and the native builder.
        this.mediaRendererProvider = DoubleCheckProvider.provider(new MediaRendererFactory(this.appComponent.contextProvider, this.nativeAssetsProvider, this.nativeAdBuilderProvider, this.nativeAdControllerProvider));
        HandlerFactory exposureFactory = new HandlerFactory(configModule, this.appComponent.contextProvider, this.appComponent.windowProvider);
        this.workerProvider = exposureFactory;
        // Fills the placeholder with the controller factory, which receives the coordinator,
        // response adapter, builder, options, all five renderers, the exposure handler, asset
        // loader and metadata cache. This is the constructor's last statement, so any caller
        // holding this object sees a controller provider with its target set.
        DelegateProvider.setDelegate(this.nativeAdControllerProvider, DoubleCheckProvider.provider(NativeAdControllerFactory.create(this.loadCoordinatorProvider, this.appComponent.coreComponent.executor, this.nativeAssetsProvider, this.responseAdapterProvider, this.nativeAdBuilderProvider, this.nativeOptionsProvider, this.appComponent.nativeConfigProvider, this.primaryRendererProvider, this.secondaryRendererProvider, this.overlayRendererProvider, this.iconRendererProvider, this.mediaRendererProvider, exposureFactory, this.appComponent.coreComponent.configurationProvider, this.appComponent.coreComponent.schedulerProvider, this.appComponent.contextProvider, this.assetLoaderProvider, this.metadataCacheProvider)));
    }

    /**
     * Resolves nine values in a fixed order: the impression dispatcher, the signal set, the click
     * and load dispatchers, the parent's ad state, then the overlay, playback, show and visibility
     * dispatchers. buildClientConfig passes the same nine values in the same order, so a
     * parameter-order change in one should be mirrored in the other.
     */
    @Override
    public final SessionConfig buildSessionConfig() {
        return new SessionConfig(this.impressionDispatcherProvider.get(), this.signalListenerSetProvider.get(), this.clickDispatcherProvider.get(), this.loadDispatcherProvider.get(), this.appComponent.adStateProvider.get(), this.overlayDispatcherProvider.get(), this.playbackDispatcherProvider.get(), this.showDispatcherProvider.get(), this.visibilityDispatcherProvider.get());
    }

    /**
     * Same argument list and order as buildSessionConfig; only the constructed type differs.
     */
    @Override
    public final ClientConfig buildClientConfig() {
        return new ClientConfig(this.impressionDispatcherProvider.get(), this.signalListenerSetProvider.get(), this.clickDispatcherProvider.get(), this.loadDispatcherProvider.get(), this.appComponent.adStateProvider.get(), this.overlayDispatcherProvider.get(), this.playbackDispatcherProvider.get(), this.showDispatcherProvider.get(), this.visibilityDispatcherProvider.get());
    }

    /**
     * Returns the context-event dispatcher built over the merged context listener set.
     */
    @Override
    public final ContextEventDispatcher getSessionStore() {
        return this.authProvider.get();
    }

    /**
     * Returns the signal listener set, the same one given to the response processor and to both
     * config builders.
     */
    @Override
    public final SignalListenerSet getSessionManager() {
        return this.signalListenerSetProvider.get();
    }

    /**
     * Resolves the controller through the DelegateProvider, whose target is set on the
     * constructor's last statement.
     */
    @Override
    public final NativeAdController getStateStore() {
        return this.nativeAdControllerProvider.get();
    }
}
