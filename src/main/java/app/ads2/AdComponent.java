/*
 * Assembles, for one app-open ad request, a graph of provider objects and then turns it into an
 * AdLoadJob for AppOpenAdShower. The constructor stores its arguments and assigns the provider
 * fields in dependency order: each new provider receives the current value of the fields it is
 * given, so a field passed before its own assignment would go in as null. Inputs come from the
 * constructor arguments, from the parent AdsComponent's providers, or from shared singletons such
 * as SingletonHolder2.instance and SettingsSupplier.get(). createAdRequest later calls get() on
 * many of these fields and also constructs many objects inline. The short accessor methods expose
 * the placement, app context, application info, request config and final listener set to callers.
 */
package app.ads2;

import ad.overlay.OverlayCallbacks;
import ads.internal.AdServiceHandle;
import ads.sdk.PlaybackController;
import ads.util.AdFactories;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import app.analytics.BaseComponent;
import app.subtitle.callback.StringPairListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Request-scoped component that wires the providers used to build an app-open ad request.
 */
public final class AdComponent extends AdRequest2 {
    /**
     * Source of shared providers read throughout this class, such as loggerSource, settingsSource,
     * sdkVersionInfo, errorSource, configSource and scheduledExecutor.
     */
    public final AdsComponent parent;
    /**
     * The RequestContext for this request; getRequestConfig and createAdRequest call
     * RequestConfigFactory.create on it at each use, and createAdRequest also reads its extras and
     * sdkName fields directly.
     */
    public final RequestContext appState;
    /**
     * Passed to AdFactories.bindStore in buildAdRequest; the constructor hands the same ModuleStub
     * argument to the native, video, caption and measurement listener providers.
     */
    public final ModuleStub requestScheduler;
    /**
     * Holds the SubscriberUtil argument; the constructor builds its subscriber-based listener sets
     * from the argument itself, each paired with requestQueue and SingletonHolder2.instance.
     */
    public final SubscriberUtil eventBus;
    /**
     * Holds the TaskExecutor argument, the same executor the constructor gives to placements,
     * appContextProvider, requestTimer and formatProvider.
     */
    public final TaskExecutor executor;
    /**
     * Passed unchanged to AdFactories.buildRequest as one of the job's arguments.
     */
    public final LinkEvent adConfig;
    /**
     * Used in two ways: wrapped by InstanceProvider.of as executorProvider for the constructor's
     * graph, and passed directly to OptionalBundleProvider when createAdRequest builds its signal
     * set.
     */
    public final EmptyMarker3 scheduler;
    /**
     * Wrapped as ccpaProvider in the constructor, but handed straight to PlacementSourceProvider
     * by createAdRequest.
     */
    public final PlacementSource placementProvider;
    /**
     * getRequestInfo returns this object's requestInfo field; the same ListenerSet2 argument also
     * backs most single-argument listener sets and finalListeners.
     */
    public final ListenerSet2 adSizeProvider;
    /**
     * Start of the placement chain: this value feeds placements, which in turn feeds
     * appContextProvider, requestTimer and formatProvider.
     */
    public Provider4<String> adUnitId;
    /**
     * getPlacement and getAppContext both derive their results from placements.get(), so both
     * depend on the executor, logger source and adUnitId given to RendererProvider.
     */
    public Provider4<Placements> placements;
    public Provider4<Context> appContextProvider;
    public Provider4<SlotRequestHolder> requestTimer;
    /**
     * Built from appContextProvider and requestTimer, so both must already be assigned;
     * createAdRequest reads it again for its SignalsBundleProducer.
     */
    public Provider4<ClientStateTracker> deviceInfo;
    /**
     * Combines the Markers argument with deviceInfo; it is one of the four single bindings in
     * eventStateListeners.
     */
    public Provider4<Binding<Listener2>> sdkInitializers;
    public Provider4<String> sessionIdNameSpace;
    /**
     * Built from SessionIdFactory.INSTANCE alone; feeds clientState, lockProvider and
     * requestDataProvider, and createAdRequest passes its value to SignalSettings and
     * StringSupplier.
     */
    public Provider4<String> sessionId;
    /**
     * Built from parent providers plus sessionIdNameSpace and sessionId; shared afterwards by
     * cacheStore, rendererFactory and cookieJarProvider.
     */
    public Provider4<ClientState> clientState;
    public Provider4<EmptyMarker3> executorProvider;
    /**
     * Constructed directly as a Provider4 over clientState and executorProvider;
     * impressionListeners, bidProvider, bannerListener and the video, caption and measurement
     * state providers are all built on it.
     */
    public Provider4<CacheStore> cacheStore;
    public Provider4<Binding<Listener2>> impressionListeners;
    public Provider4<Instances> requestBuilder;
    public Provider4<ResponseParser> responseParser;
    public Provider4<Binding<Listener2>> errorListeners;
    /**
     * Built only from the parent's log and time sources; every SubscriberUtil-based listener set
     * and buildAdRequest's wrapExecutor call read it.
     */
    public Provider4<RequestQueue> requestQueue;
    public Provider4<Set<Binding<Listener2>>> adListeners;
    public Provider4<Set<Binding<Listener2>>> interstitialListeners;
    public Provider4<TaskHandler> signalProvider;
    public Provider4<TaskHandler> rendererProvider;
    /**
     * Two-entry map from TaskKey.SIGNALS and TaskKey.RENDERER to their providers; rendererFactory
     * combines it with clientState.
     */
    public Provider4<Map<TaskKey, TaskHandler>> renderers;
    public Provider4<RendererRegistry> rendererFactory;
    public Provider4<Set<Binding<AdLogger>>> clickListeners;
    /**
     * Raw provider over a one-member set holding SignalsAdapterProvider; signalFactory is the
     * consumer in this class.
     */
    public Provider4 bundleBuilder;
    public Provider4<SignalFactory> signalFactory;
    public Provider4<Binding<AdLogger>> clickListener;
    public Provider4<Set<Binding<AdLogger>>> viewabilityListeners;
    /**
     * SyncCounters provider shared by trackerFactory, trackerConfig and networkTask, and its value
     * is passed to createLoader by createAdRequest.
     */
    public Provider4<SyncCounters> tracker;
    public Provider4<TimingTracker> trackerFactory;
    public Provider4<Binding<AdLogger>> visibilityListener;
    /**
     * Union of two whole sets (clickListeners, viewabilityListeners) and two single bindings
     * (clickListener, visibilityListener); stateTracker wraps it and sessionState is built on
     * stateTracker.
     */
    public Provider4<Set<Binding<AdLogger>>> visibilityListeners;
    public Provider4 stateTracker;
    /**
     * Read several times by createAdRequest: for the job itself, for createOptions and for
     * SignalSettings.
     */
    public Provider4<AdClient> sessionState;
    public Provider4<Context> contextProvider;
    public Provider4<ApplicationInfo> appInfoProvider;
    public Provider4<PackageInfo> packageInfoProvider;
    public Provider4<FutureValue<String>> timedStateProvider;
    public Provider4<AdServiceHandle> formatProvider;
    /**
     * Built from the RequestContext alone and taken by many signal providers; createAdRequest
     * calls RequestConfigFactory.create directly instead of reading this field.
     */
    public Provider4<AdRequestConfig2> networkProvider;
    public Provider4<ClientToken> cookieProvider;
    public Provider4<UserInfo> userProvider;
    public Provider4<String> userId;
    public Provider4<SignalsBundleProducer> requestInfo;
    public Provider4<AsyncMapProvider> metadataAdapter;
    public Provider4<FutureProvider> adapterRegistry;
    public Provider4<Set<String>> keywords;
    public Provider4<SetProvider> deviceSignals;
    public Provider4<SignalFetchTask> tokenProvider;
    public Provider4<ListenableProvider> localeProvider;
    public Provider4 userSettings;
    public Provider4<Bundle> extras;
    public Provider4<BundleProvider2> sdkProvider;
    public Provider4<TaskProvider> playerProvider;
    public Provider4<PackageInfoBundler> versionProvider;
    public Provider4<SharedBundleProvider> adSystemProvider;
    public Provider4<OptionalBundleProvider> loaderProvider;
    public Provider4<ProvidedInfoProvider> infoProvider;
    public Provider4<DeferredContextLoader> sdkVersionProvider;
    public Provider4<FutureValue<String>> namesProvider;
    public Provider4<ExecutorTaskSource> adInfoProvider;
    public Provider4<DeviceSourceProvider> windowProvider;
    public Provider4<ContextExecutorProvider> screenProvider;
    public Provider4<FutureSupplier> deviceProvider;
    public Provider4<ResultHolderProvider> connectivityProvider;
    public Provider4<PermissionsProvider> timeProvider;
    public Provider4<DeferredProvider2> localeStateProvider;
    public Provider4<AdEventProvider> headerProvider;
    public Provider4<LocationSupplier> viewProvider;
    public Provider4<NamedEntryRegistry> viewabilityProvider;
    public Provider4<AdSignalsProvider> appProvider;
    public Provider4<ArCoreInstallLoader> sessionProvider;
    public Provider4<ScheduledTaskProvider> readyProvider;
    public Provider4<PlacementSource> ccpaProvider;
    public Provider4<PlacementSourceProvider> loggerProvider;
    public Provider4<StringSupplier> lockProvider;
    public Provider4<ExecutorSignalsProducer> eventProvider;
    /**
     * Thirty-one signal sources; bundleProvider wraps this set and requestDataProvider consumes
     * bundleProvider.
     */
    public Provider4<Set<Deliverable<? extends JsonCallback<Bundle>>>> collectors;
    public Provider4<SignalResults<Bundle>> bundleProvider;
    public Provider4<SignalSettings> requestDataProvider;
    public Provider4<WebRequestHolder> clockProvider;
    public Provider4<NetworkConfigHolder> trackerProvider;
    public Provider4<AppSettings> trackerConfig;
    public Provider4<ProviderRegistry> renderingProvider;
    public Provider4<Binding<Listener2>> eventListener;
    public Provider4<Set<Binding<Listener2>>> eventStateListeners;
    /**
     * Returned by getClock and passed to createOptions; built from the ListenerSet2 argument and
     * eventStateListeners.
     */
    public Provider4<ObserverSet> finalListeners;
    public Provider4<Binding<ResultListener2>> bidProvider;
    public Provider4<NetworkClient> networkClient;
    public Provider4<Binding<ResultListener2>> bidListener;
    public Provider4<Binding<ResultListener2>> bidTokenListener;
    public Provider4 cache;
    public Provider4<Binding<ResultListener2>> adStateListener;
    public Provider4<PersistFlagsOwner> policyProvider;
    public Provider4<ContentUrlOptOutSetting> sessionTokenProvider;
    public Provider4<ViewDetector> rewardProvider;
    public Provider4<DisplayState> signalsProvider;
    public Provider4<FlowHolder> flowProvider;
    public Provider4<TouchEventTracker> throttler;
    public Provider4<BannerProvider> bannerProvider;
    /**
     * Provides this component itself; ProviderRegistryImpl receives it as interstitialProvider's
     * first argument.
     */
    public Provider4<AdRequest2> parentComponent;
    public Provider4<AssetBlock> assetsProvider;
    public Provider4<AppSettingsData> sdkDataProvider;
    public Provider4<WebCookieStore> cookieJarProvider;
    public Provider4<AppOpenRendererProvider> interstitialProvider;
    /**
     * Map with a single entry, keyed FirstPartyRendererAppOpenInterstitial; adLoader wraps it and
     * createAdRequest passes adLoader's value to createOptions.
     */
    public Provider4<Map<String, AdProvider<AppOpenAdShower>>> adRegistry;
    public Provider4<ProviderMapSource<AppOpenAdShower>> adLoader;
    public Provider4<Binding<Observer>> bannerListener;
    public Provider4<Set<Binding<Observer>>> bannerListeners;
    public Provider4<OptOutSource> bannerCache;
    public Provider4<ContextObject> sessionStore;
    public Provider4<StreamFetcher> requestParams;
    /**
     * Registered under the key Network in the NetworkAdapterSet that createAdRequest builds, which
     * receives this provider itself rather than a value from get().
     */
    public Provider4<AdService> networkTask;
    public Provider4<Set<Binding<LifecycleCallbacks>>> appOpenListeners;
    public Provider4<Set<Binding<LifecycleCallbacks>>> rewardListeners;
    public Provider4<Binding<AdLoadListener>> nativeAdListener;
    public Provider4<Set<Binding<AdLoadListener>>> nativeAdListeners;
    public Provider4<Set<Binding<AdLoadListener>>> nativeListeners;
    public Provider4<Binding<AdEventListener4>> videoListener;
    public Provider4<Binding<AdEventListener4>> videoStateListener;
    public Provider4<Set<Binding<AdEventListener4>>> videoListeners;
    public Provider4<Set<Binding<AdEventListener4>>> videoStateListeners;
    public Provider4<Set<Binding<Listener4>>> mediaListeners;
    public Provider4<Binding<Teardownable>> captionListener;
    public Provider4<Binding<Teardownable>> captionStateListener;
    public Provider4<Set<Binding<Teardownable>>> captionListeners;
    public Provider4<Set<Binding<Teardownable>>> captionStateListeners;
    public Provider4<Set<Binding<SessionListener>>> adSessionListeners;
    public Provider4<Binding<Toggler>> measurementListener;
    public Provider4<Binding<Toggler>> measurementStateListener;
    public Provider4<Binding<Toggler>> viewableListener;
    public Provider4<Set<Binding<Toggler>>> viewableListeners;
    public Provider4<Set<Binding<Toggler>>> viewableStateListeners;
    public Provider4<Set<Binding<Toggler>>> measurementListeners;
    public Provider4<Binding<Toggler>> impressionListener2;
    /** Read by ComponentScope; their wiring is not in the first commit, so nothing assigns them. */
    public Provider4<ExtraBundleCollector> measurementSource;
    public Provider4<AppEventDispatcher> viewStateProvider;
    public Provider4<Set<Binding<StringPairListener>>> eventListeners2;
    public Provider4<Set<Binding<StringPairListener>>> eventStateListeners2;
    public Provider4<Set<Binding<StringPairListener>>> eventSetListeners;
    /**
     * Holds an AppEventDispatcher over eventSetListeners, the union of the two StringPairListener
     * sets.
     */
    public Provider4<AppEventDispatcher> adRequestBuilder;
    public Provider4<Set<Binding<OverlayCallbacks>>> consentListeners;
    public Provider4<Set<Binding<PlaybackController.LifecycleCallbacks>>> dataListeners;
    public Provider4<Set<Binding<ResultItem>>> playbackListeners;
    public Provider4<Set<Binding<BaseComponent>>> trackingListeners;
    public Provider4<Set<Binding<BaseComponent>>> trackingStateListeners;
    public Provider4<ExtraBundleSource> configProvider;
    public Provider4<Set<Binding<CallbackRegistrar>>> renderListeners;
    public Provider4<Set<Binding<CompletionListener>>> refreshListeners;

    /**
     * Stores the arguments, then assigns provider fields in dependency order; moving a statement
     * so that a field is passed before its own assignment would hand null to the provider being
     * built. Placeholder5 goes only to bidListener, and Markers only to sdkInitializers.
     */
    public AdComponent(AdsComponent adsComponent, ModuleStub moduleStub, final Markers markers, Placeholder5 placeholder5, SubscriberUtil subscriberUtil, ListenerSet2 listenerSet2, RequestContext requestContext, TaskExecutor taskExecutor, LinkEvent linkEvent, EmptyMarker3 emptyMarker3, PlacementSource placementSource, ComponentParent componentParent) {
        // Assigned first because the very next providers read this.parent's members; moving it
        // later would make this.parent.loggerSource throw a NullPointerException.
        this.parent = adsComponent;
        this.appState = requestContext;
        this.requestScheduler = moduleStub;
        this.eventBus = subscriberUtil;
        this.executor = taskExecutor;
        this.adConfig = linkEvent;
        this.scheduler = emptyMarker3;
        this.placementProvider = placementSource;
        this.adSizeProvider = listenerSet2;
        this.adUnitId = new ValueProvider(requestContext);
        // RendererProvider takes the executor, the parent's logger source and adUnitId, so
        // adUnitId must be assigned on the line before.
        this.placements = DoubleCheckProvider.provider(new RendererProvider(taskExecutor, this.parent.loggerSource, this.adUnitId));
        this.appContextProvider = new ContextHelper(taskExecutor, this.placements);
        this.requestTimer = new TimedProvider(taskExecutor, this.placements);
        this.deviceInfo = DoubleCheckProvider.provider(new SignalsProviderFactory(this.appContextProvider, this.requestTimer));
        this.sdkInitializers = new ConfigHolderProvider(markers, this.deviceInfo);
        this.sessionIdNameSpace = new PackageNameProvider(this.appContextProvider);
        this.sessionId = DoubleCheckProvider.provider(SessionIdFactory.INSTANCE);
        this.clientState = DoubleCheckProvider.provider(ClientFactory.create(this.parent.contextProvider, this.sessionIdNameSpace, this.parent.sdkVersionInfo, DeviceHolder.INSTANCE, this.sessionId));
        // Wraps the EmptyMarker3 argument so it can go where a Provider4 is expected, here to
        // cacheStore and later to loaderProvider.
        this.executorProvider = InstanceProvider.of(emptyMarker3);
        this.cacheStore = DoubleCheckProvider.provider(new Provider4(this.clientState, this.executorProvider));
        this.impressionListeners = DoubleCheckProvider.provider(new LazyProvider(this.cacheStore, SingletonHolder2.instance));
        this.requestBuilder = DoubleCheckProvider.provider(new SettingsProvider(this.parent.settingsSource, this.requestTimer));
        this.responseParser = DoubleCheckProvider.provider(new ResponseParserProvider(this.requestBuilder, this.parent.settingsSource));
        this.errorListeners = DoubleCheckProvider.provider(new ErrorProvider(this.responseParser, SingletonHolder2.instance));
        this.requestQueue = DoubleCheckProvider.provider(new RequestQueueProvider(this.parent.logSource, this.parent.timeSource));
        // Built from the SubscriberUtil argument and requestQueue, so requestQueue must be
        // assigned first; this set is later one of the two collection members of
        // eventStateListeners.
        this.adListeners = new ErrorListenerSet(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.interstitialListeners = new SetProvider3(listenerSet2);
        this.signalProvider = DoubleCheckProvider.provider(NativeProvider.INSTANCE);
        this.rendererProvider = DoubleCheckProvider.provider(new ReportProvider());
        // The size given to newBuilder matches the two put calls that follow.
        MapFactoryBuilder rendererMapBuilder = MapValueSupplier.newBuilder(2);
        rendererMapBuilder.put(TaskKey.SIGNALS, this.signalProvider);
        rendererMapBuilder.put(TaskKey.RENDERER, this.rendererProvider);
        this.renderers = rendererMapBuilder.build();
        this.rendererFactory = new RendererFactory(this.clientState, this.renderers);
        this.clickListeners = DoubleCheckProvider.provider(new ClickProvider(SingletonHolder2.instance, this.rendererFactory));
        // The two sizes given to SetUnionProvider.create match what is added afterwards, here one
        // individual provider and no collection providers.
        SetUnionBuilder bundleSetBuilder = SetUnionProvider.create(1, 0);
        bundleSetBuilder.individualProviders.add(new SignalsAdapterProvider());
        this.bundleBuilder = bundleSetBuilder.build();
        this.signalFactory = DoubleCheckProvider.provider(new SignalFactoryProvider(this.requestBuilder, this.bundleBuilder, this.parent.errorSource));
        this.clickListener = DoubleCheckProvider.provider(new BindingFactory(this.signalFactory, SingletonHolder2.instance));
        this.viewabilityListeners = new ViewabilityProvider(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.tracker = DoubleCheckProvider.provider(new SyncCountersProvider());
        this.trackerFactory = new RendererTimingListener(this.tracker);
        this.visibilityListener = DoubleCheckProvider.provider(new VisibilityProvider(this.trackerFactory, SingletonHolder2.instance));
        // Sized for two collection providers and two individual ones, matching the four adds
        // below; collection members contribute whole sets of bindings, individual members one
        // binding each.
        SetUnionBuilder visibilitySetBuilder = SetUnionProvider.create(2, 2);
        visibilitySetBuilder.collectionProviders.add(this.clickListeners);
        visibilitySetBuilder.individualProviders.add(this.clickListener);
        visibilitySetBuilder.collectionProviders.add(this.viewabilityListeners);
        visibilitySetBuilder.individualProviders.add(this.visibilityListener);
        this.visibilityListeners = visibilitySetBuilder.build();
        this.stateTracker = new StateTracker(this.visibilityListeners);
        this.sessionState = DoubleCheckProvider.provider(new SessionStateProvider(SingletonHolder2.instance, this.parent.scheduledExecutor, this.stateTracker));
        // Combines the RequestContext with appContextProvider; the application info, package info,
        // locale and several later signal providers are built on it.
        this.contextProvider = DoubleCheckProvider.provider(new ContextSupplier(requestContext, this.appContextProvider));
        this.appInfoProvider = new AppInfoFactory(this.contextProvider);
        this.packageInfoProvider = DoubleCheckProvider.provider(new PackageInfoProvider(this.contextProvider, this.appInfoProvider));
        this.timedStateProvider = DoubleCheckProvider.provider(new TimedStateProvider(this.sessionState, this.contextProvider));
        this.formatProvider = new FormatProvider(taskExecutor, this.placements);
        this.networkProvider = new RequestConfigFactory(requestContext);
        this.cookieProvider = DoubleCheckProvider.provider(new CookieProviderImpl(this.parent.errorSource, this.requestTimer, this.networkProvider));
        this.userProvider = DoubleCheckProvider.provider(new UserProviderImpl(this.parent.errorSource, this.cookieProvider));
        this.userId = new UserIdProvider(requestContext, this.userProvider);
        this.requestInfo = SignalsBundleProducerFactory.create(this.userId, this.parent.userAgent, this.userProvider, this.deviceInfo, this.networkProvider);
        this.metadataAdapter = new RequestInfoProvider(this.parent.requestProvider, this.networkProvider, this.appContextProvider, this.parent.errorLog);
        this.adapterRegistry = new KeywordProvider(this.networkProvider);
        // A one-member set holding FactoryProvider.INSTANCE; deviceSignals and userSettings both
        // read it.
        SetUnionBuilder keywordSetBuilder = SetUnionProvider.create(1, 0);
        keywordSetBuilder.individualProviders.add(FactoryProvider.INSTANCE);
        this.keywords = keywordSetBuilder.build();
        this.deviceSignals = new DeviceSignalsProvider(this.parent.adSettings, this.appContextProvider, this.keywords);
        this.tokenProvider = new TokenProvider(this.userId, this.parent.adSettings, this.parent.permissionsCollector);
        this.localeProvider = new LocaleProvider(this.contextProvider, SingletonHolder2.instance);
        this.userSettings = new UserSettingsProvider(this.keywords);
        this.extras = new RequestHolder(requestContext);
        this.sdkProvider = new SdkProvider(SingletonHolder2.instance, this.extras);
        this.playerProvider = new PlayerProvider(this.appContextProvider, SingletonHolder2.instance);
        this.versionProvider = new PackageInfoBundlerFactory(this.appInfoProvider, this.packageInfoProvider);
        this.adSystemProvider = new SharedBundleProviderFactory(this.parent.contextProvider, this.adUnitId);
        this.loaderProvider = new OptionalBundleProviderFactory(this.executorProvider);
        this.infoProvider = new ProvidedInfoFactory(SingletonHolder2.instance, this.networkProvider, this.parent.sdkVersionInfo);
        this.sdkVersionProvider = new VersionProvider(SingletonHolder2.instance, this.appContextProvider);
        this.namesProvider = DoubleCheckProvider.provider(new ConfigProviderImpl(this.parent.configSource, this.appContextProvider, SingletonHolder2.instance));
        this.adInfoProvider = new ExecutorTaskSourceProvider(this.namesProvider, SingletonHolder2.instance);
        this.windowProvider = new DeviceSourceHolder(SingletonHolder2.instance, this.appContextProvider, this.parent.sdkVersionInfo);
        this.screenProvider = new ContextExecutorProviderImpl(SingletonHolder2.instance, this.appContextProvider);
        this.deviceProvider = new FutureSupplierImpl(SingletonHolder2.instance);
        this.connectivityProvider = new PermissionsProviderImpl(this.parent.resultHolder, SingletonHolder2.instance, this.appContextProvider);
        this.timeProvider = new PermissionsProviderHolder(SingletonHolder2.instance);
        this.localeStateProvider = new DeferredProvider(SingletonHolder2.instance, this.parent.timedState);
        this.headerProvider = new AdEventProviderImpl(SingletonHolder2.instance, this.parent.errorLog);
        this.viewProvider = AdRequestConfigFactory.create(this.parent.packageSource, this.parent.scheduledExecutor, this.formatProvider, this.appInfoProvider, this.networkProvider);
        this.viewabilityProvider = DoubleCheckProvider.provider(new ConfigMapProvider(this.parent.permissionsCollector));
        this.appProvider = ContentKeyProvider.create(SingletonHolder2.instance, this.parent.scheduledExecutor, FactoryProvider.INSTANCE, this.parent.screenSource, this.contextProvider, this.networkProvider, this.viewabilityProvider);
        this.sessionProvider = new ArCoreInstallLoaderFactory(this.appContextProvider, this.parent.scheduledExecutor, SingletonHolder2.instance);
        this.readyProvider = new ScheduledTaskProviderFactory(SingletonHolder2.instance, this.appContextProvider);
        // Wraps the PlacementSource argument so loggerProvider can take it as a provider.
        this.ccpaProvider = InstanceProvider.of(placementSource);
        this.loggerProvider = new PlacementSourceProvider2(this.ccpaProvider);
        this.lockProvider = new StringSupplierImpl(this.sessionId);
        this.eventProvider = new ExecutorSignalsProducerFactory(SingletonHolder2.instance, this.parent.errorListeners, this.networkProvider, FactoryProvider.INSTANCE);
        // Signal sources gathered into every request bundle
        SetUnionBuilder collectorSetBuilder = SetUnionProvider.create(31, 0);
        // The sizes passed to create are 31 and 0, matching the 31 individual providers added here
        // and no collection providers; two of them, requestProvider and batteryInfo, come from the
        // parent rather than this component.
        collectorSetBuilder.individualProviders.add(this.requestInfo);
        collectorSetBuilder.individualProviders.add(this.metadataAdapter);
        collectorSetBuilder.individualProviders.add(this.adapterRegistry);
        collectorSetBuilder.individualProviders.add(this.deviceSignals);
        collectorSetBuilder.individualProviders.add(this.tokenProvider);
        collectorSetBuilder.individualProviders.add(this.localeProvider);
        collectorSetBuilder.individualProviders.add(this.userSettings);
        collectorSetBuilder.individualProviders.add(this.sdkProvider);
        collectorSetBuilder.individualProviders.add(this.playerProvider);
        collectorSetBuilder.individualProviders.add(this.versionProvider);
        collectorSetBuilder.individualProviders.add(this.adSystemProvider);
        collectorSetBuilder.individualProviders.add(this.loaderProvider);
        collectorSetBuilder.individualProviders.add(this.infoProvider);
        collectorSetBuilder.individualProviders.add(this.sdkVersionProvider);
        collectorSetBuilder.individualProviders.add(this.adInfoProvider);
        collectorSetBuilder.individualProviders.add(this.windowProvider);
        collectorSetBuilder.individualProviders.add(this.parent.requestProvider);
        collectorSetBuilder.individualProviders.add(this.screenProvider);
        collectorSetBuilder.individualProviders.add(this.parent.batteryInfo);
        collectorSetBuilder.individualProviders.add(this.deviceProvider);
        collectorSetBuilder.individualProviders.add(this.connectivityProvider);
        collectorSetBuilder.individualProviders.add(this.timeProvider);
        collectorSetBuilder.individualProviders.add(this.localeStateProvider);
        collectorSetBuilder.individualProviders.add(this.headerProvider);
        collectorSetBuilder.individualProviders.add(this.viewProvider);
        collectorSetBuilder.individualProviders.add(this.appProvider);
        collectorSetBuilder.individualProviders.add(this.sessionProvider);
        collectorSetBuilder.individualProviders.add(this.readyProvider);
        collectorSetBuilder.individualProviders.add(this.loggerProvider);
        collectorSetBuilder.individualProviders.add(this.lockProvider);
        collectorSetBuilder.individualProviders.add(this.eventProvider);
        this.collectors = collectorSetBuilder.build();
        this.bundleProvider = new BundleProviderHolder<>(SingletonHolder2.instance, this.collectors);
        // Gathers session state, version and app info, package name and info, timed state, format,
        // session id and the bundled signals from bundleProvider into one SignalSettings provider
        // that trackerConfig consumes.
        this.requestDataProvider = SignalSettingsFactory.create(this.sessionState, this.parent.sdkVersionInfo, this.appInfoProvider, this.sessionIdNameSpace, StringListFactory.INSTANCE, this.packageInfoProvider, this.timedStateProvider, this.formatProvider, this.sessionId, this.bundleProvider);
        this.clockProvider = new RequestMapProvider(this.appContextProvider);
        this.trackerProvider = new ClientListenerProvider(this.clockProvider, this.parent.clock);
        // Needs requestDataProvider, tracker and trackerProvider, so it can only be built after
        // the whole signal collection above.
        this.trackerConfig = new PreferenceProvider(this.appContextProvider, this.requestDataProvider, this.tracker, this.trackerProvider);
        this.renderingProvider = DoubleCheckProvider.provider(new RendererSetProvider(this.trackerConfig));
        this.eventListener = DoubleCheckProvider.provider(new RendererListenerProvider(this.renderingProvider, SingletonHolder2.instance));
        // Four single bindings and two whole sets, matching create(4, 2); eventListener, the last
        // single entry, depends on renderingProvider, so this union has to follow it.
        SetUnionBuilder listenerSetBuilder = SetUnionProvider.create(4, 2);
        listenerSetBuilder.individualProviders.add(this.sdkInitializers);
        listenerSetBuilder.individualProviders.add(this.impressionListeners);
        listenerSetBuilder.individualProviders.add(this.errorListeners);
        listenerSetBuilder.collectionProviders.add(this.adListeners);
        listenerSetBuilder.collectionProviders.add(this.interstitialListeners);
        listenerSetBuilder.individualProviders.add(this.eventListener);
        this.eventStateListeners = listenerSetBuilder.build();
        // Combines the ListenerSet2 argument with the union just built; getClock and
        // createAdRequest both read its value.
        this.finalListeners = DoubleCheckProvider.provider(new ListenerSetProvider(listenerSet2, this.eventStateListeners));
        this.bidProvider = DoubleCheckProvider.provider(new ArgumentProvider(this.cacheStore, SingletonHolder2.instance));
        this.networkClient = DoubleCheckProvider.provider(NetworkClientFactory.create(this.appContextProvider, this.networkProvider, this.parent.sdkVersionInfo, this.formatProvider, this.parent.clientSettings));
        this.bidListener = DoubleCheckProvider.provider(new BidListenerProvider(placeholder5, this.networkClient));
        this.bidTokenListener = DoubleCheckProvider.provider(new ResultHolderProvider2(this.responseParser, SingletonHolder2.instance));
        this.cache = new AppEventDispatcherProvider(this.appContextProvider, this.parent.resultHolder);
        this.adStateListener = DoubleCheckProvider.provider(new BindingHelper(this.cache, SingletonHolder2.instance));
        // Built entirely from parent sources plus RequestContextHolder.INSTANCE; requestParams
        // reads it, and createAdRequest passes it twice through DoubleCheckProvider.lazy instead
        // of calling get().
        this.policyProvider = WrappedProvider.create(this.parent.contextProvider, this.parent.executor, RequestContextHolder.INSTANCE, this.parent.policySource, this.parent.policyStore, this.parent.policyCache);
        this.sessionTokenProvider = DoubleCheckProvider.provider(new ContentUrlProvider(this.formatProvider));
        this.rewardProvider = new ViewDetectorProvider(this.parent.regexMatcher, this.parent.signalCache, this.parent.stateSource);
        this.signalsProvider = DoubleCheckProvider.provider(DisplayHolder.INSTANCE);
        this.flowProvider = DoubleCheckProvider.provider(new FlowProviderImpl(listenerSet2, this.parent.errorSource, this.rewardProvider, this.signalsProvider));
        this.throttler = new TouchEventTrackerHolder(requestContext);
        // Takes eight inputs, among them flowProvider, userId, contextProvider and throttler, so
        // each must be assigned before this line.
        this.bannerProvider = DoubleCheckProvider.provider(ThrottlerSetup.create(this.flowProvider, this.parent.sdkVersionInfo, this.userId, this.parent.userAgent, this.contextProvider, this.throttler, this.parent.errorSource, this.parent.configSource));
        // Hands a reference to this component out while the constructor is still running; any
        // field assigned after this point reads as null through it until the constructor returns.
        this.parentComponent = InstanceProvider.of(this);
        this.assetsProvider = DoubleCheckProvider.provider(BlockHolder.INSTANCE);
        this.sdkDataProvider = new AppSettingsProvider(this.parent.appSettings);
        this.cookieJarProvider = DoubleCheckProvider.provider(CookieJarFactory.create(SettingsHolder.INSTANCE, this.contextProvider, this.parent.configSource, this.assetsProvider, this.parent.sdkVersionInfo, this.parent.nativeSource, this.clientState, this.sdkDataProvider, DefaultsHolder.defaults));
        // Receives parentComponent as its first argument, so the line that assigns parentComponent
        // must come before it.
        this.interstitialProvider = new ProviderRegistryImpl(this.parentComponent, this.contextProvider, this.parent.executor, this.cookieJarProvider, this.networkProvider, this.parent.sdkVersionInfo);
        // App-open renderers keyed by adapter name
        MapFactoryBuilder registryBuilder = MapValueSupplier.newBuilder(1);
        // The entry is put straight into the builder's entries map after both checkNotNull calls,
        // so registration relies on interstitialProvider having been assigned above.
        LinkedHashMap registryMap = registryBuilder.entries;
        Preconditions.checkNotNull("FirstPartyRendererAppOpenInterstitial", "key");
        Preconditions.checkNotNull(this.interstitialProvider, "provider");
        registryMap.put("FirstPartyRendererAppOpenInterstitial", this.interstitialProvider);
        this.adRegistry = registryBuilder.build();
        this.adLoader = DoubleCheckProvider.provider(new ProviderMap2Impl<>(this.adRegistry));
        this.bannerListener = DoubleCheckProvider.provider(new AppEventHandlerFactory(this.cacheStore, SingletonHolder2.instance));
        // A one-member set holding bannerListener; bannerCache wraps it.
        SetUnionBuilder bannerSetBuilder = SetUnionProvider.create(1, 0);
        bannerSetBuilder.individualProviders.add(this.bannerListener);
        this.bannerListeners = bannerSetBuilder.build();
        this.bannerCache = DoubleCheckProvider.provider(new OptOutSourceProvider(this.bannerListeners));
        this.sessionStore = new ContextProviderFactory(this.contextProvider);
        // Needs sessionStore and policyProvider; networkTask is built on it next together with
        // networkProvider, the scheduled executor and tracker.
        this.requestParams = new StreamFetcherFactory(SharedInstanceHolder.instance, SingletonHolder2.instance, this.sessionStore, this.policyProvider);
        this.networkTask = AdServiceProvider3.create(this.networkProvider, this.requestParams, SingletonHolder2.instance, this.parent.scheduledExecutor, this.tracker);
        // Each listener family below follows a pattern: a SubscriberUtil-based set paired with
        // requestQueue, a set built from the ListenerSet2 argument, and often a single binding
        // made from moduleStub and userProvider or from cacheStore.
        this.appOpenListeners = new ListenerSetProvider2(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.rewardListeners = new ListenerSetProvider3(listenerSet2);
        this.nativeAdListener = new NativeAdListenerProvider(moduleStub, this.userProvider);
        this.nativeAdListeners = new NativeListenerSet(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.nativeListeners = new NativeListenerSet2(listenerSet2);
        this.videoListener = new VideoListenerProvider(moduleStub, this.userProvider);
        this.videoStateListener = DoubleCheckProvider.provider(new VideoStateProvider(this.cacheStore, SingletonHolder2.instance));
        this.videoListeners = new VideoListenerSet(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.videoStateListeners = new VideoStateListenerSet(listenerSet2);
        this.mediaListeners = new MediaListenerSet(listenerSet2);
        this.captionListener = new CaptionListenerProvider(moduleStub, this.userProvider);
        this.captionStateListener = DoubleCheckProvider.provider(new CaptionStateProvider(this.cacheStore, SingletonHolder2.instance));
        this.captionListeners = new CaptionListenerSet(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.captionStateListeners = new CaptionStateListenerSet(listenerSet2);
        this.adSessionListeners = new AdSessionListenerSet(listenerSet2);
        this.measurementListener = DoubleCheckProvider.provider(new MeasurementListenerProvider(moduleStub, this.userProvider));
        this.measurementStateListener = DoubleCheckProvider.provider(new MeasurementStateProvider(this.cacheStore, SingletonHolder2.instance));
        this.viewableListener = DoubleCheckProvider.provider(new ViewableListenerProvider(this.responseParser, SingletonHolder2.instance));
        this.viewableListeners = new ViewableListenerSet(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.viewableStateListeners = new ViewableStateListenerSet(listenerSet2);
        this.measurementListeners = new MeasurementListenerSet(listenerSet2);
        this.impressionListener2 = DoubleCheckProvider.provider(new ImpressionProvider(this.renderingProvider, SingletonHolder2.instance));
        this.eventListeners2 = new EventListenerSet(subscriberUtil, this.requestQueue, SingletonHolder2.instance);
        this.eventStateListeners2 = new EventStateListenerSet(listenerSet2);
        // Union of two whole sets and no single bindings, matching create(0, 2); adRequestBuilder
        // wraps the result.
        SetUnionBuilder eventSetBuilder = SetUnionProvider.create(0, 2);
        eventSetBuilder.collectionProviders.add(this.eventListeners2);
        eventSetBuilder.collectionProviders.add(this.eventStateListeners2);
        this.eventSetListeners = eventSetBuilder.build();
        this.adRequestBuilder = DoubleCheckProvider.provider(new AppEventDispatcherFactory(this.eventSetListeners));
        this.consentListeners = new ConsentListenerSet(listenerSet2);
        this.dataListeners = new DataListenerSet(listenerSet2);
        this.playbackListeners = new PlaybackListenerSet(listenerSet2);
        this.trackingListeners = new TrackingListenerSet(listenerSet2);
        // Union holding one whole set, trackingListeners, and nothing else; configProvider wraps
        // it in an ExtraBundleCollector.
        SetUnionBuilder trackingSetBuilder = SetUnionProvider.create(0, 1);
        trackingSetBuilder.collectionProviders.add(this.trackingListeners);
        this.trackingStateListeners = trackingSetBuilder.build();
        this.configProvider = DoubleCheckProvider.provider(new ExtraBundleCollector(this.trackingStateListeners));
        this.renderListeners = new RenderListenerSet(listenerSet2);
        this.refreshListeners = new RefreshListenerSet(listenerSet2);
    }

    /**
     * Returns the requestInfo field of the ListenerSet2 argument stored in adSizeProvider, without
     * going through any provider.
     */
    @Override
    public final RequestInfoSource getRequestInfo() {
        return this.adSizeProvider.requestInfo;
    }

    /**
     * Builds the app-open load job. Most inputs come from get() on the provider fields at call
     * time, while many objects are constructed inline here rather than taken from the
     * constructor's matching providers; for example RequestConfigFactory.create(appState) is
     * called at each site, and the SignalSettings argument is assembled with its own signal set
     * instead of being read from requestDataProvider. buildAdRequest is called twice, once for the
     * loader and once for the NetworkAdapterSet, and each call returns a new EventDispatcher.
     */
    @Override
    public final AdLoadJob<AppOpenAdShower> createAdRequest() {
        // The set passed to SignalResults has 31 members, six as separate arguments and 25 in the
        // trailing Deliverable array, the same count as collectors. The JsBridge maps four names
        // (setCookie, setRenderInBrowser, contentUrlOptedOutSetting,
        // contentVerticalOptedOutSetting) to their handlers, and NetworkAdapterSet registers
        // networkTask under Network. policyProvider and timedStateProvider are passed through
        // DoubleCheckProvider.lazy, not resolved here.
        return AdFactories.buildRequest(
                AdFactories.createLoader(buildAdRequest(), RequestConfigFactory.create(this.appState),
                        new StreamFetcher(ModuleUtil.create(), SettingsSupplier.get(), ContextProviderFactory.provideContextObject(this.contextProvider.get()), DoubleCheckProvider.lazy(this.policyProvider)),
                        SettingsSupplier.get(), this.parent.scheduledExecutor.get(), this.tracker.get()),
                new LoaderBundle(getAppContext(), ProviderFactory3.provideValue(this.parent.appContext), RequestConfigFactory.create(this.appState), SettingsSupplier.get()),
                RequestConfigFactory.create(this.appState),
                this.sessionState.get(),
                new JsBridge(CompactMap.of("setCookie", new CookieSetter(this.contextProvider.get()), "setRenderInBrowser", new RenderInBrowserListener(this.parent.timedState.get()), "contentUrlOptedOutSetting", this.sessionTokenProvider.get(), "contentVerticalOptedOutSetting", new ContentOptOutListener(getPlacement()))),
                AdFactories.createOptions(this.sessionState.get(), this.flowProvider.get(), this.finalListeners.get(), this.bannerProvider.get(), this.parent.responseCache.get(), this.adLoader.get(), SettingsSupplier.get(), this.parent.scheduledExecutor.get(), this.signalsProvider.get()),
                this.bannerCache.get(),
                this.adConfig,
                new UrlOptions(SettingsSupplier.get(), new RemoteUrlFetcher(ContextProvidesFactory.provideContext(this.parent.appContext)), DoubleCheckProvider.lazy(this.policyProvider)),
                new SignalSettings(this.sessionState.get(), ProviderFactory3.provideValue(this.parent.appContext), getAppInfo(), PackageNameProvider.providePackageName(getAppContext()), StringListProvider.getStringList(), this.packageInfoProvider.get(), DoubleCheckProvider.lazy(this.timedStateProvider), getPlacement(), this.sessionId.get(),
                        new SignalResults<>(SettingsSupplier.get(), ImmutableSet.of(
                                new SignalsBundleProducer(UserIdProvider.provideUserId(this.userProvider.get()), this.parent.userAgent.get(), this.userProvider.get(), this.deviceInfo.get(), RequestConfigFactory.create(this.appState)),
                                new AsyncMapProvider(this.parent.requestProvider.get(), RequestConfigFactory.create(this.appState), getAppContext(), this.parent.errorLog.get()),
                                new FutureProvider(RequestConfigFactory.create(this.appState)),
                                new SetProvider(this.parent.adSettings.get(), getAppContext(), new ValueHolder<>(AppOpenAdTypeProvider.getAppOpenAdType())),
                                new SignalFetchTask(UserIdProvider.provideUserId(this.userProvider.get()), this.parent.adSettings.get(), this.parent.permissionsCollector.get()),
                                new ListenableProvider(this.contextProvider.get(), SettingsSupplier.get()),
                                new Deliverable[]{
                                        new ContentSourceProvider(new ValueHolder<>(AppOpenAdTypeProvider.getAppOpenAdType())),
                                        new BundleProvider2(SettingsSupplier.get(), this.appState.extras),
                                        new TaskProvider(getAppContext(), SettingsSupplier.get()),
                                        new PackageInfoBundler(getAppInfo(), this.packageInfoProvider.get()),
                                        new SharedBundleProvider(ContextProvidesFactory.provideContext(this.parent.appContext), this.appState.sdkName),
                                        new OptionalBundleProvider(this.scheduler),
                                        new ProvidedInfoProvider(SettingsSupplier.get(), RequestConfigFactory.create(this.appState), ProviderFactory3.provideValue(this.parent.appContext)),
                                        new DeferredContextLoader(SettingsSupplier.get(), getAppContext()),
                                        new ExecutorTaskSource(this.namesProvider.get(), SettingsSupplier.get()),
                                        new DeviceSourceProvider(SettingsSupplier.get(), getAppContext(), ProviderFactory3.provideValue(this.parent.appContext)),
                                        this.parent.requestProvider.get(),
                                        new ContextExecutorProvider(SettingsSupplier.get(), getAppContext()),
                                        this.parent.batteryInfo.get(),
                                        new FutureSupplier(SettingsSupplier.get()),
                                        new ResultHolderProvider(this.parent.resultHolder.get(), SettingsSupplier.get(), getAppContext()),
                                        new PermissionsProvider(SettingsSupplier.get()),
                                        new DeferredProvider2(SettingsSupplier.get(), this.parent.timedState.get()),
                                        new AdEventProvider(SettingsSupplier.get(), this.parent.errorLog.get()),
                                        new LocationSupplier(HostProvider.provideHost(this.parent.requestScheduler), this.parent.scheduledExecutor.get(), getPlacement(), getAppInfo(), RequestConfigFactory.create(this.appState)),
                                        new AdSignalsProvider(SettingsSupplier.get(), this.parent.scheduledExecutor.get(), AppOpenAdTypeProvider.getAppOpenAdType(), this.parent.screenSource.get(), this.contextProvider.get(), RequestConfigFactory.create(this.appState), this.viewabilityProvider.get()),
                                        new ArCoreInstallLoader(getAppContext(), this.parent.scheduledExecutor.get(), SettingsSupplier.get()),
                                        new ScheduledTaskProvider(SettingsSupplier.get(), getAppContext()),
                                        new PlacementSourceProvider(this.placementProvider),
                                        new StringSupplier(this.sessionId.get()),
                                        new ExecutorSignalsProducer(SettingsSupplier.get(), this.parent.errorListeners.get(), RequestConfigFactory.create(this.appState), AppOpenAdTypeProvider.getAppOpenAdType())
                                }))),
                SettingsSupplier.get(),
                new NetworkAdapterSet(CompactMap.of("Network", this.networkTask), SettingsSupplier.get(), buildAdRequest()),
                this.signalsProvider.get());
    }

    /**
     * Derives the AdServiceHandle from placements.get() each call; createAdRequest uses it for the
     * content-vertical listener, SignalSettings and LocationSupplier.
     */
    public final AdServiceHandle getPlacement() {
        return FormatProvider.provide(this.placements.get());
    }

    /**
     * Reads contextProvider on each call and passes the result to AppInfoFactory.provide.
     */
    public final ApplicationInfo getAppInfo() {
        return AppInfoFactory.provide(this.contextProvider.get());
    }

    /**
     * Calls RequestConfigFactory.create on the stored RequestContext at each call instead of
     * reading networkProvider.
     */
    @Override
    public final AdRequestConfig2 getRequestConfig() {
        return RequestConfigFactory.create(this.appState);
    }

    /**
     * Returns the ObserverSet built from the ListenerSet2 argument and eventStateListeners.
     */
    @Override
    public final ObserverSet getClock() {
        return this.finalListeners.get();
    }

    /**
     * Collects the request's event bindings in a fixed order: the store binding from
     * requestScheduler and userProvider, the bid, bid-listener and bid-token bindings, whatever
     * wrapExecutor yields for requestQueue, and the ad-state binding. Each call reads the
     * providers again and wraps the built set in a new EventDispatcher.
     */
    public final EventDispatcher buildAdRequest() {
        SetBuilder builder = ImmutableSet.builderWithExpectedSize(6);
        builder.add(AdFactories.bindStore(this.requestScheduler, this.userProvider.get()));
        builder.add(this.bidProvider.get());
        builder.add(this.bidListener.get());
        builder.add(this.bidTokenListener.get());
        // Adds every entry that wrapExecutor returns, so the final size is five plus that count.
        builder.addAll(AdFactories.wrapExecutor(this.requestQueue.get(), SettingsSupplier.get()));
        builder.add(this.adStateListener.get());
        return new EventDispatcher(builder.build());
    }

    /**
     * Unwraps the context from placements.get(), the same source as getPlacement, so both follow
     * the same Placements value.
     */
    public final Context getAppContext() {
        return ContextHelper.unwrap(this.placements.get());
    }
}
