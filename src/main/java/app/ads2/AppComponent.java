/*
 * Builds the graph of providers that loading and rendering one ad needs, and from it an AdLoader.
 * The constructor stores the incoming modules and assigns the provider fields in dependency order.
 * Each factory receives providers created earlier in the constructor or taken from the shared
 * DependencyGraph, and groups of listeners or signal sources are merged into set-union or map
 * suppliers. createAdLoader then builds most of the request-time objects again by direct
 * construction. It draws shared instances through get() on those fields and through the small
 * getters at the bottom. Client state, module context, request context and the ad state holder are
 * the values that most steps have in common.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import admetadata.MetadataListener;
import app.ads2.AppEventListener;
import rewards.RewardListener;
import settings.UserPreferences;
import util.Provisions;
import util.TimeSource;
import video.VideoLifecycle;

/**
 * Dependency component that wires the providers used to load and render an ad.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Graph shared with other components. It supplies the application-level providers this
     * component reads in both the constructor and createAdLoader: executors, time source, version
     * info, consent and tracking state, adapter registry, storage stats, experiment store and the
     * shared signal sources.
     */
    public final DependencyGraph sharedComponent;
    /**
     * Per-request runtime module. The slot id, extras, request context and display spec factories
     * are all built from it, and createAdLoader also reads its slotId and extras fields directly.
     */
    public final ModuleStub mainRuntime;
    /**
     * Handed to the state-based impression, click, open and activity listener factories, and to
     * the state request listener that createRequestListeners builds on each call.
     */
    public final SubscriberUtil networkModule;
    /**
     * Read only by the timing listener factories. There is one per event kind, and each pairs this
     * module with the timing recorder and a background executor.
     */
    public final ExecutorModule executorModule;
    /**
     * Source for the client state, client context, client signals and user preferences factories,
     * so every client-side value below traces back to it.
     */
    public final LinkEvent clientInfoProvider;
    /**
     * Not read while the graph is wired. createAdLoader passes it unchanged into the ad loader.
     */
    public final ContextModule contextProvider;
    /**
     * Wrapped in an InstanceProvider for the event reporter and the app info signal source.
     * createAdLoader passes the module itself to a new AppInfoSignalSource.
     */
    public final AppInfoModule appInfoProvider;
    /**
     * Wrapped in an InstanceProvider for the settings signal source. createAdLoader builds
     * SettingsSignalSource straight from this reference.
     */
    public final SettingsProvider settingsProvider;
    /**
     * Supplies the publisher-facing listener sets for show, impression, click, open, close, leave,
     * activity, pause, app event, metadata, video, failure, reward, dispose and window events. It
     * is also used by the ad event dispatcher and the renderer, and it holds the configuration
     * that getConfiguration returns.
     */
    public final ListenerModule listenerModule;
    /**
     * Built from mainRuntime alone. The slot signal source in the constructor reads it, while
     * createAdLoader reads mainRuntime.slotId for the same purpose.
     */
    public Provider4<String> slotIdProvider;
    /**
     * Per-client state built from client info, the shared client state source and the slot id.
     * getClientContext and getUserPreferences both derive their results from it.
     */
    public Provider4<ClientState> clientStateProvider;
    public Provider4<Context> clientContextProvider;
    public Provider4<ClientSignals> clientSignalsProvider;
    public Provider4<ClientSession> clientSessionProvider;
    /**
     * One of the four single ad event listeners merged into adEventListenersProvider. It is built
     * from the session event module and the client session.
     */
    public Provider4<Binding<AdEventListener>> sessionEventListenerProvider;
    public Provider4<String> packageNameProvider;
    public Provider4<String> requestIdProvider;
    public Provider4<EventLogger> eventLoggerProvider;
    public Provider4<AppInfoModule> appInfoModuleProvider;
    public Provider4<EventReporter> eventReporterProvider;
    public Provider4<Binding<AdEventListener>> reporterEventListenerProvider;
    public Provider4<SignalCollector> signalCollectorProvider;
    public Provider4<SignalMonitor> signalMonitorProvider;
    public Provider4<Binding<AdEventListener>> monitorEventListenerProvider;
    public Provider4<TimingRecorder> timingRecorderProvider;
    /**
     * A whole set rather than a single binding, so it is added to the ad event union as a
     * collection provider.
     */
    public Provider4<Set<Binding<AdEventListener>>> timingEventListenersProvider;
    public Provider4<Set<Binding<AdEventListener>>> moduleEventListenersProvider;
    public Provider4<StageReporter> signalsStageReporterProvider;
    public Provider4<StageReporter> rendererStageReporterProvider;
    /**
     * Map with exactly two entries, SIGNALS and RENDERER, each mapped to its own stage reporter
     * provider.
     */
    public Provider4<Map<TrackedStage, StageReporter>> stageReportersProvider;
    public Provider4<StageLogger> stageLoggerProvider;
    public Provider4<Set<Binding<StageListener>>> loggerStageListenersProvider;
    /**
     * Raw-typed. It holds the set union whose only member is the default stage handler, and the
     * signal stage monitor reads it.
     */
    public Provider4 stageHandlersProvider;
    public Provider4<SignalStageMonitor> signalStageMonitorProvider;
    public Provider4<Binding<StageListener>> signalStageListenerProvider;
    public Provider4<Set<Binding<StageListener>>> timingStageListenersProvider;
    public Provider4<QueryCache> queryCacheProvider;
    public Provider4<QueryTracker> queryTrackerProvider;
    public Provider4<Binding<StageListener>> queryStageListenerProvider;
    public Provider4<Set<Binding<StageListener>>> stageListenersProvider;
    /**
     * Raw-typed wrapper over the four-part stage listener union. The stage tracker receives it.
     */
    public Provider4 stageListenerSetProvider;
    public Provider4<StageTracker> stageTrackerProvider;
    public Provider4<Context> moduleContextProvider;
    public Provider4<ApplicationInfo> applicationInfoProvider;
    public Provider4<PackageInfo> packageInfoProvider;
    /**
     * Read eagerly by the request parameters factory in the constructor. createAdLoader wraps it
     * with DoubleCheckProvider.lazy before passing it on.
     */
    public Provider4<ExecutableFuture<String>> signatureResultProvider;
    public Provider4<UserPreferences> userPreferencesProvider;
    public Provider4<RequestContext> requestContextProvider;
    public Provider4<PreferenceCache> preferenceCacheProvider;
    public Provider4<AdStateHolder> adStateProvider;
    public Provider4<String> adIdentifierProvider;
    public Provider4<IdentifierSignalSource> identifierSignalSourceProvider;
    public Provider4<ConsentSignalSource> consentSignalSourceProvider;
    public Provider4<RequestSignalSource> requestSignalSourceProvider;
    public Provider4<Set<String>> sdkVersionsProvider;
    public Provider4<DeviceSignalSource> deviceSignalSourceProvider;
    public Provider4<AdapterSignalSource> adapterSignalSourceProvider;
    public Provider4<ContextSignalSource> contextSignalSourceProvider;
    /**
     * Raw-typed. It holds the version signal source built from the SDK version set.
     */
    public Provider4 versionSignalSourceProvider;
    public Provider4<Bundle> extrasProvider;
    public Provider4<ExtrasSignalSource> extrasSignalSourceProvider;
    public Provider4<NetworkSignalSource> networkSignalSourceProvider;
    public Provider4<PackageSignalSource> packageSignalSourceProvider;
    public Provider4<SlotSignalSource> slotSignalSourceProvider;
    public Provider4<AppInfoSignalSource> appInfoSignalSourceProvider;
    public Provider4<BuildSignalSource> buildSignalSourceProvider;
    public Provider4<AudioSignalSource> audioSignalSourceProvider;
    public Provider4<ExecutableFuture<String>> deviceKeyResultProvider;
    public Provider4<SignatureSignalSource> signatureSignalSourceProvider;
    public Provider4<ScreenSignalSource> screenSignalSourceProvider;
    public Provider4<BatterySignalSource> batterySignalSourceProvider;
    public Provider4<LocaleSignalSource> localeSignalSourceProvider;
    public Provider4<StorageSignalSource> storageSignalSourceProvider;
    public Provider4<TimeSignalSource> timeSignalSourceProvider;
    public Provider4<TrackingSignalSource> trackingSignalSourceProvider;
    public Provider4<ConsentStateSignalSource> consentStateSignalSourceProvider;
    public Provider4<AdvertisingIdSignalSource> advertisingIdSignalSourceProvider;
    public Provider4<AdapterSnapshot> adapterSnapshotProvider;
    public Provider4<AttestationSignalSource> attestationSignalSourceProvider;
    public Provider4<AppSetIdSignalSource> appSetIdSignalSourceProvider;
    public Provider4<MemorySignalSource> memorySignalSourceProvider;
    public Provider4<SettingsProvider> settingsModuleProvider;
    public Provider4<SettingsSignalSource> settingsSignalSourceProvider;
    public Provider4<RequestIdSignalSource> requestIdSignalSourceProvider;
    public Provider4<ExperimentSignalSource> experimentSignalSourceProvider;
    /**
     * Union of 31 single signal sources. It feeds the aggregator whose bundle becomes part of the
     * request parameters.
     */
    public Provider4<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public Provider4<SignalAggregator<Bundle>> signalAggregatorProvider;
    public Provider4<RequestParameters> requestParametersProvider;
    public Provider4<HttpClientConfig> httpClientConfigProvider;
    public Provider4<HttpClient> httpClientProvider;
    public Provider4<AdRequestSender> adRequestSenderProvider;
    public Provider4<AdRequestQueue> adRequestQueueProvider;
    public Provider4<Binding<AdEventListener>> queueEventListenerProvider;
    public Provider4<Set<Binding<AdEventListener>>> adEventListenersProvider;
    public Provider4<AdEventDispatcher> adEventDispatcherProvider;
    public Provider4<Binding<RequestListener>> reporterRequestListenerProvider;
    public Provider4<AdPreloader> adPreloaderProvider;
    public Provider4<Binding<RequestListener>> preloaderRequestListenerProvider;
    public Provider4<Binding<RequestListener>> monitorRequestListenerProvider;
    /**
     * Raw-typed. It holds the storage monitor factory, which reads client context and shared
     * storage stats and is used only by the storage request listener.
     */
    public Provider4 storageMonitorProvider;
    public Provider4<Binding<RequestListener>> storageRequestListenerProvider;
    public Provider4<NetworkStatus> networkStatusProvider;
    public Provider4<ContentUrlOptOutSetting> contentUrlOptOutSettingProvider;
    public Provider4<RenderConfig> renderConfigProvider;
    public Provider4<RenderState> renderStateProvider;
    public Provider4<Renderer> rendererProvider;
    public Provider4<DisplaySpec> displaySpecProvider;
    public Provider4<RendererTracker> rendererTrackerProvider;
    /**
     * Points at this component itself, so that the app open renderer can reach it.
     */
    public Provider4<AppComponentBase> componentProvider;
    public Provider4<AdLoadCounter> adLoadCounterProvider;
    public Provider4<SessionConfig> sessionConfigProvider;
    public Provider4<FirstPartyRenderer> firstPartyRendererProvider;
    public Provider4<AppOpenRenderer> appOpenRendererProvider;
    /**
     * Maps renderer names to renderers. It has a single key, FirstPartyRendererAppOpen.
     */
    public Provider4<Map<String, AdRenderer<LoadedAd>>> adRenderersProvider;
    public Provider4<AdRendererRegistry<LoadedAd>> adRendererRegistryProvider;
    public Provider4<Binding<ResponseListener>> reporterResponseListenerProvider;
    public Provider4<Set<Binding<ResponseListener>>> responseListenersProvider;
    public Provider4<ResponseListenerSet> responseListenerSetProvider;
    public Provider4<ConnectionInfo> connectionInfoProvider;
    public Provider4<ConnectionChecker> connectionCheckerProvider;
    public Provider4<NetworkAdapter> networkAdapterProvider;
    public Provider4<Set<Binding<ShowListener>>> timingShowListenersProvider;
    public Provider4<Set<Binding<ShowListener>>> showListenersProvider;
    public Provider4<Binding<ImpressionListener>> stateImpressionListenerProvider;
    public Provider4<Set<Binding<ImpressionListener>>> timingImpressionListenersProvider;
    public Provider4<Set<Binding<ImpressionListener>>> impressionListenersProvider;
    public Provider4<Binding<ClickListener>> stateClickListenerProvider;
    public Provider4<Binding<ClickListener>> reporterClickListenerProvider;
    public Provider4<Set<Binding<ClickListener>>> timingClickListenersProvider;
    public Provider4<Set<Binding<ClickListener>>> clickListenersProvider;
    public Provider4<Binding<OpenListener>> stateOpenListenerProvider;
    public Provider4<Binding<OpenListener>> reporterOpenListenerProvider;
    public Provider4<Set<Binding<OpenListener>>> timingOpenListenersProvider;
    public Provider4<Set<Binding<OpenListener>>> openListenersProvider;
    public Provider4<Set<Binding<CloseListener>>> closeListenersProvider;
    public Provider4<Set<Binding<LeaveListener>>> leaveListenersProvider;
    public Provider4<Binding<ActivityListener>> stateActivityListenerProvider;
    public Provider4<Binding<ActivityListener>> reporterActivityListenerProvider;
    public Provider4<Binding<ActivityListener>> monitorActivityListenerProvider;
    public Provider4<Set<Binding<ActivityListener>>> timingActivityListenersProvider;
    public Provider4<Set<Binding<ActivityListener>>> activityListenersProvider;
    public Provider4<Set<Binding<ActivityListener>>> extraActivityListenersProvider;
    public Provider4<Binding<ActivityListener>> queueActivityListenerProvider;
    public Provider4<Set<Binding<PauseListener>>> pauseListenersProvider;
    public Provider4<Set<Binding<AppEventListener>>> timingAppEventListenersProvider;
    public Provider4<Set<Binding<AppEventListener>>> appEventListenersProvider;
    public Provider4<Set<Binding<AppEventListener>>> allAppEventListenersProvider;
    public Provider4<AppEventListenerSet> appEventListenerSetProvider;
    public Provider4<Set<Binding<MetadataListener>>> metadataListenersProvider;
    public Provider4<Set<Binding<VideoLifecycle.Callback>>> videoCallbacksProvider;
    public Provider4<Set<Binding<FailureListener>>> failureListenersProvider;
    public Provider4<Set<Binding<RewardListener>>> rewardListenersProvider;
    public Provider4<Set<Binding<RewardListener>>> allRewardListenersProvider;
    public Provider4<RewardListenerSet> rewardListenerSetProvider;
    public Provider4<Set<Binding<DisposeListener>>> disposeListenersProvider;
    public Provider4<Set<Binding<WindowListener>>> windowListenersProvider;

    /**
     * Wires the whole graph in one pass. Order matters, because each factory is given provider
     * fields or locals assigned above it. A field read before its assignment would hand a factory
     * null. sessionEventModule and preloaderModule are not stored; each goes straight into its
     * single listener factory.
     */
    public AppComponent(DependencyGraph sharedComponent, SubscriberUtil networkModule, SessionEventModule sessionEventModule,
            PreloaderModule preloaderModule, ExecutorModule executorModule, ListenerModule listenerModule,
            ModuleStub mainRuntime, LinkEvent clientInfoProvider, ContextModule contextProvider,
            AppInfoModule appInfoProvider, SettingsProvider settingsProvider, ParentModule parentModule) {
        super();
        this.sharedComponent = sharedComponent;
        this.mainRuntime = mainRuntime;
        this.networkModule = networkModule;
        this.executorModule = executorModule;
        this.clientInfoProvider = clientInfoProvider;
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
        this.settingsProvider = settingsProvider;
        this.listenerModule = listenerModule;
        // The assignment writes the field and the cast keeps a concrete-typed local of the same
        // object. The same idiom recurs below wherever a later factory's constructor takes the
        // concrete factory type.
        SlotIdFactory slotIdFactory = (SlotIdFactory) (this.slotIdProvider = new SlotIdFactory(mainRuntime));
        Provider4<ClientStateSource> clientStateSource = this.sharedComponent.clientStateSourceProvider;
        // Client state combines the client info module, the shared client state source and the
        // slot id. It is wrapped in DoubleCheckProvider.provider, and most later client-side
        // factories depend on it.
        Provider4 clientState = this.clientStateProvider = DoubleCheckProvider.provider(
                new ClientStateFactory(clientInfoProvider, clientStateSource, slotIdFactory));
        // Client context derives from client info and client state and is not wrapped. Many signal
        // sources, the HTTP config, the request sender and getClientContext take it.
        this.clientContextProvider = new ClientContextFactory(clientInfoProvider, clientState);
        Provider4<ClientState> clientStateForSignals = this.clientStateProvider;
        // Client signals reads the client state field assigned just above. The local copy makes
        // that read order explicit.
        ClientSignalsFactory clientSignalsFactory = (ClientSignalsFactory) (this.clientSignalsProvider =
                new ClientSignalsFactory(clientInfoProvider, clientStateForSignals));
        Provider4<Context> clientContextForSession = this.clientContextProvider;
        // The session needs both the client context and the client signals, so it can only be
        // built after both exist.
        Provider4 clientSession = clientSessionProvider = DoubleCheckProvider.provider(
                new ClientSessionFactory(clientContextForSession, clientSignalsFactory));
        this.sessionEventListenerProvider = new SessionEventListenerFactory(sessionEventModule, clientSession);
        Provider4<Context> clientContextForPackage = this.clientContextProvider;
        // The package name comes from the client context. It feeds the event logger and, in the
        // constructor, the request parameters.
        packageNameProvider = new PackageNameFactory(clientContextForPackage);
        // The request id comes from a stateless singleton factory. It is reused by the event
        // logger, the request parameters and the request id signal source.
        Provider4 requestId = this.requestIdProvider = DoubleCheckProvider.provider(RequestIdFactory.INSTANCE);
        DependencyGraph graphForLogger = this.sharedComponent;
        // The event logger combines the shared application context and version info, the package
        // name, a log tag factory and the request id.
        this.eventLoggerProvider = DoubleCheckProvider.provider(EventLoggerFactory.create(graphForLogger.applicationContextProvider,
                packageNameProvider, graphForLogger.versionInfoProvider, LogTagFactory.INSTANCE, requestId));
        // Wraps the supplied app info module so that it can be passed where a provider is
        // expected.
        InstanceProvider appInfoModuleInstance = (InstanceProvider) (this.appInfoModuleProvider =
                InstanceProvider.of(appInfoProvider));
        Provider4<EventLogger> eventLogger = this.eventLoggerProvider;
        // A single event reporter, built from the logger and app info. The reporter-backed event,
        // request, response, click, open and activity listeners below all take it.
        Provider4 eventReporter = this.eventReporterProvider = DoubleCheckProvider.provider(
                new EventReporterFactory(eventLogger, appInfoModuleInstance));
        BackgroundExecutorProvider reporterExecutor = BackgroundExecutorProviders.INSTANCE;
        // The (Provider4) cast adapts the background executor provider to the raw provider type
        // the listener factories take. The same cast recurs for every reporter, monitor, timing,
        // query, queue and stage listener below.
        this.reporterEventListenerProvider = DoubleCheckProvider.provider(
                new ReporterEventListenerFactory(eventReporter, (Provider4) reporterExecutor));
        Provider4<SignalConfig> signalConfig = this.sharedComponent.signalConfigProvider;
        Provider4<ClientSignals> clientSignals = this.clientSignalsProvider;
        // The signal collector combines the shared signal config with client signals. Both the
        // signal monitor and the signal stage monitor read it.
        Provider4 signalCollector = this.signalCollectorProvider = DoubleCheckProvider.provider(
                new SignalCollectorFactory(signalConfig, clientSignals));
        Provider4<SignalConfig> signalConfigForMonitor = this.sharedComponent.signalConfigProvider;
        // The signal monitor wraps the collector and config. It backs the monitor event, request
        // and activity listeners.
        Provider4 signalMonitor = this.signalMonitorProvider = DoubleCheckProvider.provider(
                new SignalMonitorFactory(signalCollector, signalConfigForMonitor));
        BackgroundExecutorProvider monitorExecutor = BackgroundExecutorProviders.INSTANCE;
        this.monitorEventListenerProvider = DoubleCheckProvider.provider(
                new MonitorEventListenerFactory(signalMonitor, (Provider4) monitorExecutor));
        DependencyGraph graphForTiming = this.sharedComponent;
        Provider4<TimingStore> timingStore = graphForTiming.timingStoreProvider;
        Provider4<ElapsedClock> clock = graphForTiming.clockProvider;
        // The timing recorder is built from the shared timing store and clock. Every timing
        // listener factory for events, stages, show, impressions, clicks, opens, activity, app
        // events and requests receives it.
        Provider4 timingRecorder = this.timingRecorderProvider = DoubleCheckProvider.provider(
                new TimingRecorderFactory(timingStore, clock));
        BackgroundExecutorProvider timingExecutor = BackgroundExecutorProviders.INSTANCE;
        // Produces a set of event listeners, not one binding. executorModule takes part in
        // building it.
        this.timingEventListenersProvider = new TimingEventListenersFactory(executorModule, timingRecorder,
                (Provider4) timingExecutor);
        // The publisher-side ad event listeners, taken from listenerModule as a set.
        this.moduleEventListenersProvider = new ModuleEventListenersFactory(listenerModule);
        signalsStageReporterProvider = DoubleCheckProvider.provider(SignalsStageReporterFactory.INSTANCE);
        rendererStageReporterProvider = DoubleCheckProvider.provider(RendererStageReporterFactory.INSTANCE);
        // The builder is sized for two entries, matching the two puts that follow.
        MapFactoryBuilder stageReporters = MapValueSupplier.newBuilder(2);
        stageReporters.put(TrackedStage.SIGNALS, signalsStageReporterProvider);
        stageReporters.put(TrackedStage.RENDERER, rendererStageReporterProvider);
        // Keeps a concrete-typed local of the built map for the stage logger factory.
        MapValueSupplier stageReporterMap = (MapValueSupplier) (stageReportersProvider = stageReporters.build());
        Provider4<EventLogger> eventLoggerForStages = this.eventLoggerProvider;
        // The stage logger writes through the event logger and looks up a stage reporter in the
        // map by TrackedStage.
        StageLoggerFactory stageLoggerFactory = (StageLoggerFactory) (this.stageLoggerProvider =
                new StageLoggerFactory(eventLoggerForStages, stageReporterMap));
        BackgroundExecutorProvider stageLoggerExecutor = BackgroundExecutorProviders.INSTANCE;
        // Logger stage listeners run on the background executor and yield a set. That is why they
        // join the stage listener union as a collection.
        this.loggerStageListenersProvider = DoubleCheckProvider.provider(
                new LoggerStageListenersFactory((Provider4) stageLoggerExecutor, stageLoggerFactory));
        // The two arguments are the counts of single and collection providers that follow. Here
        // that is one single provider, the default stage handler, and no collections.
        SetUnionBuilder stageHandlers = SetUnionProvider.create(1, 0);
        DefaultStageHandlerFactory defaultStageHandler = DefaultStageHandlers.INSTANCE;
        stageHandlers.individualProviders.add(defaultStageHandler);
        SetUnionProvider stageHandlerSet = (SetUnionProvider) (stageHandlersProvider = stageHandlers.build());
        Provider4<SignalCollector> signalCollectorForStage = this.signalCollectorProvider;
        Provider4<TimeSource> timeSource = this.sharedComponent.timeSourceProvider;
        // The signal stage monitor ties the collector to the stage handler set and the shared time
        // source.
        Provider4 signalStageMonitor = signalStageMonitorProvider = DoubleCheckProvider.provider(
                new SignalStageMonitorFactory(signalCollectorForStage, stageHandlerSet, timeSource));
        BackgroundExecutorProvider signalStageExecutor = BackgroundExecutorProviders.INSTANCE;
        this.signalStageListenerProvider = DoubleCheckProvider.provider(
                new SignalStageListenerFactory(signalStageMonitor, (Provider4) signalStageExecutor));
        Provider4<TimingRecorder> timingRecorderForStages = this.timingRecorderProvider;
        BackgroundExecutorProvider timingStageExecutor = BackgroundExecutorProviders.INSTANCE;
        this.timingStageListenersProvider = new TimingStageListenersFactory(executorModule, timingRecorderForStages,
                (Provider4) timingStageExecutor);
        // One query cache, built from a singleton factory. The query tracker, the request sender,
        // the network adapter and createAdLoader's load pipeline all read it.
        Provider4 queryCache = this.queryCacheProvider = DoubleCheckProvider.provider(QueryCacheFactory.INSTANCE);
        // The tracker is not wrapped, but it always reads through the query cache provider above.
        QueryTrackerFactory queryTrackerFactory = (QueryTrackerFactory) (queryTrackerProvider =
                new QueryTrackerFactory(queryCache));
        BackgroundExecutorProvider queryExecutor = BackgroundExecutorProviders.INSTANCE;
        this.queryStageListenerProvider = DoubleCheckProvider.provider(
                new QueryStageListenerFactory(queryTrackerFactory, (Provider4) queryExecutor));
        // Two single listeners (signal and query) and two collections (logger and timing) are
        // added below. These counts must match the adds that follow.
        SetUnionBuilder stageListeners = SetUnionProvider.create(2, 2);
        Provider4<Set<Binding<StageListener>>> loggerStageListeners = this.loggerStageListenersProvider;
        stageListeners.collectionProviders.add(loggerStageListeners);
        Provider4<Binding<StageListener>> signalStageListener = this.signalStageListenerProvider;
        stageListeners.individualProviders.add(signalStageListener);
        Provider4<Set<Binding<StageListener>>> timingStageListeners = this.timingStageListenersProvider;
        stageListeners.collectionProviders.add(timingStageListeners);
        Provider4<Binding<StageListener>> queryStageListener = this.queryStageListenerProvider;
        stageListeners.individualProviders.add(queryStageListener);
        SetUnionProvider stageListenerSet = (SetUnionProvider) (this.stageListenersProvider = stageListeners.build());
        // Wraps the stage listener union in a listener-set object that the stage tracker consumes.
        StageListenerSetFactory stageListenerSetFactory = (StageListenerSetFactory) (this.stageListenerSetProvider =
                new StageListenerSetFactory(stageListenerSet));
        BackgroundExecutorProvider trackerExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<ScheduledExecutorService> scheduledExecutor = this.sharedComponent.scheduledExecutorProvider;
        // The stage tracker takes a background executor, the shared scheduled executor and the
        // listener set. It feeds the signature result, the request parameters and createAdLoader.
        this.stageTrackerProvider = DoubleCheckProvider.provider(
                new StageTrackerFactory(trackerExecutor, scheduledExecutor, stageListenerSetFactory));
        Provider4<Context> clientContextForModule = this.clientContextProvider;
        // The module context is built from mainRuntime and the client context. It feeds
        // application and package info, the signature and context signals, attestation, the
        // connection info and both renderers.
        Provider4 moduleContext = this.moduleContextProvider = DoubleCheckProvider.provider(
                new ModuleContextFactory(mainRuntime, clientContextForModule));
        // Application info derives from the module context and is not wrapped. getApplicationInfo
        // computes it the same way through ApplicationInfoFactory.provide.
        ApplicationInfoFactory applicationInfoFactory = (ApplicationInfoFactory) (this.applicationInfoProvider =
                new ApplicationInfoFactory(moduleContext));
        Provider4<Context> moduleContextForPackage = this.moduleContextProvider;
        // Package info needs both the module context and the application info, so it follows them.
        this.packageInfoProvider = DoubleCheckProvider.provider(
                new PackageInfoFactory(moduleContextForPackage, applicationInfoFactory));
        Provider4<StageTracker> stageTracker = this.stageTrackerProvider;
        Provider4<Context> moduleContextForSignature = this.moduleContextProvider;
        // The signature result depends on the stage tracker, so it can only be built after the
        // tracker above.
        this.signatureResultProvider = DoubleCheckProvider.provider(
                new SignatureResultFactory(stageTracker, moduleContextForSignature));
        Provider4<ClientState> clientStateForPreferences = this.clientStateProvider;
        // User preferences derive from client info and client state. getUserPreferences goes
        // through UserPreferencesFactory.provide with the same client state.
        this.userPreferencesProvider = new UserPreferencesFactory(clientInfoProvider, clientStateForPreferences);
        // The request context comes from mainRuntime only. getRequestContext and every
        // RequestContextFactory.provide call in createAdLoader use the same source.
        RequestContextFactory requestContextFactory = (RequestContextFactory) (this.requestContextProvider =
                new RequestContextFactory(mainRuntime));
        Provider4<TimeSource> timeSourceForPreferences = this.sharedComponent.timeSourceProvider;
        Provider4<ClientSignals> clientSignalsForPreferences = this.clientSignalsProvider;
        // The preference cache combines the time source, the client signals and the request
        // context. Only the ad state holder below reads it.
        Provider4 preferenceCache = preferenceCacheProvider = DoubleCheckProvider.provider(
                new PreferenceCacheFactory(timeSourceForPreferences, clientSignalsForPreferences, requestContextFactory));
        Provider4<TimeSource> timeSourceForAdState = this.sharedComponent.timeSourceProvider;
        // The ad state holder sits on the time source and the preference cache. It feeds the ad
        // identifier, the identifier signal source and all state-based listeners.
        Provider4 adState = this.adStateProvider = DoubleCheckProvider.provider(
                new AdStateHolderFactory(timeSourceForAdState, preferenceCache));
        // adIdentifierProvider is assigned inside the argument list. It is set here, before the
        // adapter signal source reads it further down.
        identifierSignalSourceProvider = IdentifierSignalSourceFactory.create(
                this.adIdentifierProvider = new AdIdentifierFactory(mainRuntime, adState),
                this.sharedComponent.sdkVersionProvider, this.adStateProvider, clientSessionProvider,
                this.requestContextProvider);
        DependencyGraph graphForConsent = this.sharedComponent;
        Provider4<CachedSignalSource<SharedSignal>> sharedSignalSource = graphForConsent.sharedSignalSourceProvider;
        Provider4<RequestContext> requestContextForConsent = this.requestContextProvider;
        Provider4<Context> clientContextForConsent = this.clientContextProvider;
        Provider4<ConsentState> consentState = graphForConsent.consentStateProvider;
        // The consent signal source combines the shared signal cache, the request context, the
        // client context and the shared consent state.
        this.consentSignalSourceProvider = new ConsentSignalSourceFactory(sharedSignalSource, requestContextForConsent,
                clientContextForConsent, consentState);
        Provider4<RequestContext> requestContextForRequest = this.requestContextProvider;
        this.requestSignalSourceProvider = new RequestSignalSourceFactory(requestContextForRequest);
        // A union with one single provider and no collections: the SDK version. createAdLoader
        // builds the same one-element set as a SingleElementSet.
        SetUnionBuilder sdkVersions = SetUnionProvider.create(1, 0);
        SdkVersionFactory sdkVersionFactory = SdkVersionFactories.INSTANCE;
        sdkVersions.individualProviders.add(sdkVersionFactory);
        SetUnionProvider sdkVersionSet = (SetUnionProvider) (this.sdkVersionsProvider = sdkVersions.build());
        Provider4<ListeningExecutor> deviceExecutor = this.sharedComponent.deviceExecutorProvider;
        Provider4<Context> clientContextForDevice = this.clientContextProvider;
        // Device signals run on the shared device executor and also take the client context and
        // the one-element SDK version set.
        this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(deviceExecutor, clientContextForDevice,
                sdkVersionSet);
        Provider4<String> adIdentifier = this.adIdentifierProvider;
        DependencyGraph graphForAdapters = this.sharedComponent;
        Provider4<ListeningExecutor> deviceExecutorForAdapters = graphForAdapters.deviceExecutorProvider;
        Provider4<AdapterRegistry> adapterRegistry = graphForAdapters.adapterRegistryProvider;
        // Adapter signals reuse the ad identifier assigned in the identifier signal source call,
        // together with the shared device executor and the adapter registry.
        this.adapterSignalSourceProvider = new AdapterSignalSourceFactory(adIdentifier, deviceExecutorForAdapters,
                adapterRegistry);
        Provider4<Context> moduleContextForSignals = this.moduleContextProvider;
        BackgroundExecutorProvider contextSignalExecutor = BackgroundExecutorProviders.INSTANCE;
        // Context signals take the module context, not the client context, plus a background
        // executor.
        this.contextSignalSourceProvider = new ContextSignalSourceFactory(moduleContextForSignals,
                contextSignalExecutor);
        Provider4<Set<String>> sdkVersionsForSignal = this.sdkVersionsProvider;
        this.versionSignalSourceProvider = new VersionSignalSourceFactory(sdkVersionsForSignal);
        // Extras come from mainRuntime through a factory here. createAdLoader reads
        // mainRuntime.extras directly instead.
        ExtrasFactory extrasFactory = (ExtrasFactory) (extrasProvider = new ExtrasFactory(mainRuntime));
        BackgroundExecutorProvider extrasExecutor = BackgroundExecutorProviders.INSTANCE;
        this.extrasSignalSourceProvider = new ExtrasSignalSourceFactory(extrasExecutor, extrasFactory);
        Provider4<Context> clientContextForNetwork = this.clientContextProvider;
        BackgroundExecutorProvider networkSignalExecutor = BackgroundExecutorProviders.INSTANCE;
        this.networkSignalSourceProvider = new NetworkSignalSourceFactory(clientContextForNetwork,
                networkSignalExecutor);
        Provider4<ApplicationInfo> applicationInfo = this.applicationInfoProvider;
        Provider4<PackageInfo> packageInfo = this.packageInfoProvider;
        // Package signals need the application info and package info providers assigned earlier.
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(applicationInfo, packageInfo);
        Provider4<Context> applicationContextForSlot = this.sharedComponent.applicationContextProvider;
        Provider4<String> slotId = this.slotIdProvider;
        // Slot signals pair the shared application context with the slot id from mainRuntime.
        this.slotSignalSourceProvider = new SlotSignalSourceFactory(applicationContextForSlot, slotId);
        Provider4<AppInfoModule> appInfoModule = this.appInfoModuleProvider;
        this.appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(appInfoModule);
        BackgroundExecutorProvider buildExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<RequestContext> requestContextForBuild = this.requestContextProvider;
        Provider4<VersionInfo> versionInfoForBuild = this.sharedComponent.versionInfoProvider;
        // Build signals combine a background executor, the request context and the shared version
        // info.
        this.buildSignalSourceProvider = new BuildSignalSourceFactory(buildExecutor, requestContextForBuild,
                versionInfoForBuild);
        BackgroundExecutorProvider audioExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<Context> clientContextForAudio = this.clientContextProvider;
        this.audioSignalSourceProvider = new AudioSignalSourceFactory(audioExecutor, clientContextForAudio);
        Provider4<DeviceKeyStore> deviceKeyStore = this.sharedComponent.deviceKeyStoreProvider;
        Provider4<Context> clientContextForDeviceKey = this.clientContextProvider;
        BackgroundExecutorProvider deviceKeyExecutor = BackgroundExecutorProviders.INSTANCE;
        // The device key result reads the shared device key store and the client context on a
        // background executor. Only the signature signal source depends on it.
        Provider4 deviceKeyResult = deviceKeyResultProvider = DoubleCheckProvider.provider(
                new DeviceKeyResultFactory(deviceKeyStore, clientContextForDeviceKey, deviceKeyExecutor));
        BackgroundExecutorProvider signatureExecutor = BackgroundExecutorProviders.INSTANCE;
        // The signature signal source waits on the device key result rather than on the signature
        // result provider above.
        this.signatureSignalSourceProvider = new SignatureSignalSourceFactory(deviceKeyResult,
                (Provider4) signatureExecutor);
        BackgroundExecutorProvider screenExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<Context> clientContextForScreen = this.clientContextProvider;
        Provider4<VersionInfo> versionInfoForScreen = this.sharedComponent.versionInfoProvider;
        this.screenSignalSourceProvider = new ScreenSignalSourceFactory(screenExecutor, clientContextForScreen,
                versionInfoForScreen);
        BackgroundExecutorProvider batteryExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<Context> clientContextForBattery = this.clientContextProvider;
        this.batterySignalSourceProvider = new BatterySignalSourceFactory(batteryExecutor, clientContextForBattery);
        BackgroundExecutorProvider localeExecutor = BackgroundExecutorProviders.INSTANCE;
        this.localeSignalSourceProvider = new LocaleSignalSourceFactory(localeExecutor);
        Provider4<StorageStats> storageStats = this.sharedComponent.storageStatsProvider;
        BackgroundExecutorProvider storageExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<Context> clientContextForStorage = this.clientContextProvider;
        this.storageSignalSourceProvider = new StorageSignalSourceFactory(storageStats, storageExecutor,
                clientContextForStorage);
        BackgroundExecutorProvider timeExecutor = BackgroundExecutorProviders.INSTANCE;
        this.timeSignalSourceProvider = new TimeSignalSourceFactory(timeExecutor);
        BackgroundExecutorProvider trackingExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<TrackingState> trackingState = this.sharedComponent.trackingStateProvider;
        // Tracking signals read the shared tracking state on a background executor.
        this.trackingSignalSourceProvider = new TrackingSignalSourceFactory(trackingExecutor, trackingState);
        BackgroundExecutorProvider consentStateExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<ConsentState> consentStateForSignal = this.sharedComponent.consentStateProvider;
        consentStateSignalSourceProvider = new ConsentStateSignalSourceFactory((Provider4) consentStateExecutor,
                consentStateForSignal);
        DependencyGraph graphForAdId = this.sharedComponent;
        // Advertising id signals combine the shared ad id client and scheduled executor with the
        // user preferences, application info and request context.
        advertisingIdSignalSourceProvider = AdvertisingIdSignalSourceFactory.create(graphForAdId.adIdClientProvider,
                graphForAdId.scheduledExecutorProvider, this.userPreferencesProvider, this.applicationInfoProvider,
                this.requestContextProvider);
        Provider4<AdapterRegistry> adapterRegistryForSnapshot = this.sharedComponent.adapterRegistryProvider;
        // The adapter snapshot is built from the shared adapter registry. Attestation is its only
        // reader here.
        Provider4 adapterSnapshot = adapterSnapshotProvider = DoubleCheckProvider.provider(
                new AdapterSnapshotFactory(adapterRegistryForSnapshot));
        BackgroundExecutorProvider attestationExecutor = BackgroundExecutorProviders.INSTANCE;
        DependencyGraph graphForAttestation = this.sharedComponent;
        // Attestation takes a background executor, the scheduled executor, the SDK version, the
        // shared attestation service, the module context, the request context and the adapter
        // snapshot.
        attestationSignalSourceProvider = AttestationSignalSourceFactory.create(attestationExecutor,
                graphForAttestation.scheduledExecutorProvider, SdkVersionFactories.INSTANCE,
                graphForAttestation.attestationServiceProvider, this.moduleContextProvider, this.requestContextProvider,
                adapterSnapshot);
        Provider4<Context> clientContextForAppSetId = this.clientContextProvider;
        Provider4<ScheduledExecutorService> scheduledExecutorForAppSetId =
                this.sharedComponent.scheduledExecutorProvider;
        BackgroundExecutorProvider appSetIdExecutor = BackgroundExecutorProviders.INSTANCE;
        // The app set id source uses the client context, the shared scheduled executor and a
        // background executor.
        appSetIdSignalSourceProvider = new AppSetIdSignalSourceFactory(clientContextForAppSetId,
                scheduledExecutorForAppSetId, (Provider4) appSetIdExecutor);
        BackgroundExecutorProvider memoryExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<Context> clientContextForMemory = this.clientContextProvider;
        memorySignalSourceProvider = new MemorySignalSourceFactory(memoryExecutor, clientContextForMemory);
        // Wraps the supplied settings module for the settings signal source.
        InstanceProvider settingsInstance = (InstanceProvider) (settingsModuleProvider =
                InstanceProvider.of(settingsProvider));
        settingsSignalSourceProvider = new SettingsSignalSourceFactory(settingsInstance);
        Provider4<String> requestIdForSignal = this.requestIdProvider;
        // The request id signal source reads the same request id provider as the event logger.
        requestIdSignalSourceProvider = new RequestIdSignalSourceFactory(requestIdForSignal);
        BackgroundExecutorProvider experimentExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<ExperimentStore> experimentStore = this.sharedComponent.experimentStoreProvider;
        Provider4<RequestContext> requestContextForExperiments = this.requestContextProvider;
        SdkVersionFactory sdkVersionForExperiments = SdkVersionFactories.INSTANCE;
        // Experiment signals read the shared experiment store with the request context and the SDK
        // version.
        experimentSignalSourceProvider = new ExperimentSignalSourceFactory(experimentExecutor, experimentStore,
                requestContextForExperiments, sdkVersionForExperiments);
        // Every signal source whose output is merged into the request bundle.
        SetUnionBuilder signalSources = SetUnionProvider.create(31, 0);
        // The order is kept in step with createAdLoader. The first six adds match its six named
        // sources, and the rest match sources[0] through sources[24] in the same order.
        Provider4<IdentifierSignalSource> identifierEntry = identifierSignalSourceProvider;
        signalSources.individualProviders.add(identifierEntry);
        Provider4<ConsentSignalSource> consentEntry = this.consentSignalSourceProvider;
        signalSources.individualProviders.add(consentEntry);
        Provider4<RequestSignalSource> requestEntry = this.requestSignalSourceProvider;
        signalSources.individualProviders.add(requestEntry);
        Provider4<DeviceSignalSource> deviceEntry = this.deviceSignalSourceProvider;
        signalSources.individualProviders.add(deviceEntry);
        Provider4<AdapterSignalSource> adapterEntry = this.adapterSignalSourceProvider;
        signalSources.individualProviders.add(adapterEntry);
        Provider4<ContextSignalSource> contextEntry = this.contextSignalSourceProvider;
        signalSources.individualProviders.add(contextEntry);
        Provider4 versionEntry = this.versionSignalSourceProvider;
        signalSources.individualProviders.add(versionEntry);
        Provider4<ExtrasSignalSource> extrasEntry = this.extrasSignalSourceProvider;
        signalSources.individualProviders.add(extrasEntry);
        Provider4<NetworkSignalSource> networkEntry = this.networkSignalSourceProvider;
        signalSources.individualProviders.add(networkEntry);
        Provider4<PackageSignalSource> packageEntry = this.packageSignalSourceProvider;
        signalSources.individualProviders.add(packageEntry);
        Provider4<SlotSignalSource> slotEntry = this.slotSignalSourceProvider;
        signalSources.individualProviders.add(slotEntry);
        Provider4<AppInfoSignalSource> appInfoEntry = this.appInfoSignalSourceProvider;
        signalSources.individualProviders.add(appInfoEntry);
        Provider4<BuildSignalSource> buildEntry = this.buildSignalSourceProvider;
        signalSources.individualProviders.add(buildEntry);
        Provider4<AudioSignalSource> audioEntry = this.audioSignalSourceProvider;
        signalSources.individualProviders.add(audioEntry);
        Provider4<SignatureSignalSource> signatureEntry = this.signatureSignalSourceProvider;
        signalSources.individualProviders.add(signatureEntry);
        Provider4<ScreenSignalSource> screenEntry = this.screenSignalSourceProvider;
        signalSources.individualProviders.add(screenEntry);
        // The shared signal source is taken from the shared component rather than built here. The
        // consent signal source above uses it too.
        Provider4<CachedSignalSource<SharedSignal>> sharedSignalEntry =
                this.sharedComponent.sharedSignalSourceProvider;
        signalSources.individualProviders.add(sharedSignalEntry);
        Provider4<BatterySignalSource> batteryEntry = this.batterySignalSourceProvider;
        signalSources.individualProviders.add(batteryEntry);
        // The inherited signal source also comes straight from the shared component and has no
        // local factory.
        Provider4<CachedSignalSource<InheritedSignal>> inheritedSignalEntry =
                this.sharedComponent.inheritedSignalSourceProvider;
        signalSources.individualProviders.add(inheritedSignalEntry);
        Provider4<LocaleSignalSource> localeEntry = this.localeSignalSourceProvider;
        signalSources.individualProviders.add(localeEntry);
        Provider4<StorageSignalSource> storageEntry = this.storageSignalSourceProvider;
        signalSources.individualProviders.add(storageEntry);
        Provider4<TimeSignalSource> timeEntry = this.timeSignalSourceProvider;
        signalSources.individualProviders.add(timeEntry);
        Provider4<TrackingSignalSource> trackingEntry = this.trackingSignalSourceProvider;
        signalSources.individualProviders.add(trackingEntry);
        Provider4<ConsentStateSignalSource> consentStateEntry = consentStateSignalSourceProvider;
        signalSources.individualProviders.add(consentStateEntry);
        Provider4<AdvertisingIdSignalSource> advertisingIdEntry = advertisingIdSignalSourceProvider;
        signalSources.individualProviders.add(advertisingIdEntry);
        Provider4<AttestationSignalSource> attestationEntry = attestationSignalSourceProvider;
        signalSources.individualProviders.add(attestationEntry);
        Provider4<AppSetIdSignalSource> appSetIdEntry = appSetIdSignalSourceProvider;
        signalSources.individualProviders.add(appSetIdEntry);
        Provider4<MemorySignalSource> memoryEntry = memorySignalSourceProvider;
        signalSources.individualProviders.add(memoryEntry);
        Provider4<SettingsSignalSource> settingsEntry = settingsSignalSourceProvider;
        signalSources.individualProviders.add(settingsEntry);
        Provider4<RequestIdSignalSource> requestIdEntry = requestIdSignalSourceProvider;
        signalSources.individualProviders.add(requestIdEntry);
        Provider4<ExperimentSignalSource> experimentEntry = experimentSignalSourceProvider;
        signalSources.individualProviders.add(experimentEntry);
        // Closes the 31-entry union and keeps a concrete-typed local for the aggregator.
        SetUnionProvider signalSourceSet = (SetUnionProvider) (signalSourcesProvider = signalSources.build());
        BackgroundExecutorProvider aggregatorExecutor = BackgroundExecutorProviders.INSTANCE;
        // The aggregator merges the outputs of every signal source in the union into one Bundle,
        // using a background executor.
        SignalAggregatorFactory signalAggregatorFactory = (SignalAggregatorFactory) (signalAggregatorProvider =
                new SignalAggregatorFactory<>((Provider4) aggregatorExecutor, signalSourceSet));
        // Request parameters combine the stage tracker, version and application info, package
        // name, experiment ids, package info, signature result, user preferences, request id and
        // the aggregated signals.
        requestParametersProvider = RequestParametersFactory.create(this.stageTrackerProvider,
                this.sharedComponent.versionInfoProvider, this.applicationInfoProvider, packageNameProvider,
                ExperimentIdListFactory.INSTANCE, this.packageInfoProvider, this.signatureResultProvider,
                this.userPreferencesProvider, this.requestIdProvider, signalAggregatorFactory);
        Provider4<Context> clientContextForHttp = this.clientContextProvider;
        // The HTTP client config derives from the client context. The client below adds the shared
        // network executor.
        HttpClientConfigFactory httpClientConfigFactory = (HttpClientConfigFactory) (httpClientConfigProvider =
                new HttpClientConfigFactory(clientContextForHttp));
        Provider4<ListeningExecutor> networkExecutor = this.sharedComponent.networkExecutorProvider;
        HttpClientFactory httpClientFactory = (HttpClientFactory) (httpClientProvider =
                new HttpClientFactory(httpClientConfigFactory, networkExecutor));
        Provider4<Context> clientContextForSender = this.clientContextProvider;
        Provider4<RequestParameters> requestParameters = requestParametersProvider;
        Provider4<QueryCache> queryCacheForSender = this.queryCacheProvider;
        // The request sender combines the client context, the request parameters, the query cache
        // and the HTTP client.
        AdRequestSenderFactory adRequestSenderFactory = (AdRequestSenderFactory) (adRequestSenderProvider =
                new AdRequestSenderFactory(clientContextForSender, requestParameters, queryCacheForSender,
                        httpClientFactory));
        // The ad request queue wraps the sender. The queue event listener and the queue activity
        // listener both read it.
        Provider4 adRequestQueue = adRequestQueueProvider = DoubleCheckProvider.provider(
                new AdRequestQueueFactory(adRequestSenderFactory));
        BackgroundExecutorProvider queueExecutor = BackgroundExecutorProviders.INSTANCE;
        queueEventListenerProvider = DoubleCheckProvider.provider(
                new QueueEventListenerFactory(adRequestQueue, (Provider4) queueExecutor));
        // Four single listeners (session, reporter, monitor and queue) and two collections (timing
        // and module) are added below. The counts must match these adds.
        SetUnionBuilder adEventListeners = SetUnionProvider.create(4, 2);
        Provider4<Binding<AdEventListener>> sessionEventListener = this.sessionEventListenerProvider;
        adEventListeners.individualProviders.add(sessionEventListener);
        Provider4<Binding<AdEventListener>> reporterEventListener = this.reporterEventListenerProvider;
        adEventListeners.individualProviders.add(reporterEventListener);
        Provider4<Binding<AdEventListener>> monitorEventListener = this.monitorEventListenerProvider;
        adEventListeners.individualProviders.add(monitorEventListener);
        Provider4<Set<Binding<AdEventListener>>> timingEventListeners = this.timingEventListenersProvider;
        adEventListeners.collectionProviders.add(timingEventListeners);
        Provider4<Set<Binding<AdEventListener>>> moduleEventListeners = this.moduleEventListenersProvider;
        adEventListeners.collectionProviders.add(moduleEventListeners);
        Provider4<Binding<AdEventListener>> queueEventListener = queueEventListenerProvider;
        adEventListeners.individualProviders.add(queueEventListener);
        SetUnionProvider adEventListenerSet = (SetUnionProvider) (adEventListenersProvider = adEventListeners.build());
        // The dispatcher combines listenerModule with the merged ad event listener set.
        // getAdEventDispatcher and createAdLoader's render step read it.
        adEventDispatcherProvider = DoubleCheckProvider.provider(new AdEventDispatcherFactory(listenerModule,
                adEventListenerSet));
        Provider4<EventReporter> eventReporterForRequests = this.eventReporterProvider;
        BackgroundExecutorProvider reporterRequestExecutor = BackgroundExecutorProviders.INSTANCE;
        // Request listener providers from here to the storage listener are not merged into a
        // union. createRequestListeners reads each of them with get() on every call.
        reporterRequestListenerProvider = DoubleCheckProvider.provider(
                new ReporterRequestListenerFactory(eventReporterForRequests, (Provider4) reporterRequestExecutor));
        Provider4<Context> clientContextForPreloader = this.clientContextProvider;
        Provider4<RequestContext> requestContextForPreloader = this.requestContextProvider;
        DependencyGraph graphForPreloader = this.sharedComponent;
        // The preloader combines the client and request contexts, the shared version info, the
        // user preferences and the shared preload config.
        Provider4 adPreloader = adPreloaderProvider = DoubleCheckProvider.provider(AdPreloaderFactory.create(
                clientContextForPreloader, requestContextForPreloader, graphForPreloader.versionInfoProvider,
                this.userPreferencesProvider, graphForPreloader.preloadConfigProvider));
        preloaderRequestListenerProvider = DoubleCheckProvider.provider(
                new PreloaderRequestListenerFactory(preloaderModule, adPreloader));
        Provider4<SignalMonitor> signalMonitorForRequests = this.signalMonitorProvider;
        BackgroundExecutorProvider monitorRequestExecutor = BackgroundExecutorProviders.INSTANCE;
        // Reuses the signal monitor that already backs the monitor event listener.
        monitorRequestListenerProvider = DoubleCheckProvider.provider(
                new MonitorRequestListenerFactory(signalMonitorForRequests, (Provider4) monitorRequestExecutor));
        Provider4<Context> clientContextForStorageMonitor = this.clientContextProvider;
        Provider4<StorageStats> storageStatsForMonitor = this.sharedComponent.storageStatsProvider;
        StorageMonitorFactory storageMonitorFactory = (StorageMonitorFactory) (storageMonitorProvider =
                new StorageMonitorFactory(clientContextForStorageMonitor, storageStatsForMonitor));
        BackgroundExecutorProvider storageRequestExecutor = BackgroundExecutorProviders.INSTANCE;
        // The storage request listener wraps the storage monitor factory on a background executor.
        storageRequestListenerProvider = DoubleCheckProvider.provider(
                new StorageRequestListenerFactory(storageMonitorFactory, (Provider4) storageRequestExecutor));
        DependencyGraph graphForNetworkStatus = this.sharedComponent;
        // Network status is assembled from shared providers only. createAdLoader wraps it lazily,
        // once for the connection checker and once for the viewability step.
        this.networkStatusProvider = NetworkStatusFactory.create(graphForNetworkStatus.applicationContextProvider,
                graphForNetworkStatus.executorProvider, NetworkCallbackFactory.INSTANCE,
                graphForNetworkStatus.networkConfigProvider, graphForNetworkStatus.networkManagerProvider,
                graphForNetworkStatus.networkStateProvider);
        Provider4<UserPreferences> userPreferences = this.userPreferencesProvider;
        // The content URL opt-out setting sits on user preferences. createAdLoader registers it
        // under the contentUrlOptedOutSetting key.
        contentUrlOptOutSettingProvider = DoubleCheckProvider.provider(new ContentUrlOptOutSettingFactory(userPreferences));
        DependencyGraph graphForRendering = this.sharedComponent;
        Provider4<RendererPool> rendererPool = graphForRendering.rendererPoolProvider;
        Provider4<ViewFactory> viewFactory = graphForRendering.viewFactoryProvider;
        Provider4<RenderSettings> renderSettings = graphForRendering.renderSettingsProvider;
        // The render config combines the shared renderer pool, view factory and render settings.
        // It is not wrapped.
        this.renderConfigProvider = new RenderConfigFactory(rendererPool, viewFactory, renderSettings);
        // One render state from a singleton factory. The renderer, the render step and the ad
        // loader all take it.
        Provider4 renderState = renderStateProvider = DoubleCheckProvider.provider(RenderStateFactory.INSTANCE);
        Provider4<TimeSource> timeSourceForRenderer = this.sharedComponent.timeSourceProvider;
        Provider4<RenderConfig> renderConfig = this.renderConfigProvider;
        // The renderer combines listenerModule, the time source, the render config and the render
        // state.
        this.rendererProvider = DoubleCheckProvider.provider(new RendererFactory(listenerModule, timeSourceForRenderer,
                renderConfig, renderState));
        // The display spec is built from mainRuntime. Only the renderer tracker reads it.
        DisplaySpecFactory displaySpecFactory = (DisplaySpecFactory) (displaySpecProvider =
                new DisplaySpecFactory(mainRuntime));
        Provider4<Renderer> renderer = this.rendererProvider;
        DependencyGraph graphForTracker = this.sharedComponent;
        // The renderer tracker observes the renderer and also reads version info, the ad
        // identifier, the SDK version, the module context, the display spec, the time source and
        // the device key store.
        rendererTrackerProvider = DoubleCheckProvider.provider(RendererTrackerFactory.create(renderer,
                graphForTracker.versionInfoProvider, this.adIdentifierProvider, graphForTracker.sdkVersionProvider,
                this.moduleContextProvider, displaySpecFactory, graphForTracker.timeSourceProvider,
                graphForTracker.deviceKeyStoreProvider));
        // Exposes this component through a provider. At this point the fields assigned below it
        // are not yet set.
        this.componentProvider = InstanceProvider.of(this);
        adLoadCounterProvider = DoubleCheckProvider.provider(AdLoadCounterFactory.INSTANCE);
        Provider4<SessionConfig> sessionConfig = this.sharedComponent.sessionConfigProvider;
        SessionConfigFactory sessionConfigFactory = (SessionConfigFactory) (sessionConfigProvider =
                new SessionConfigFactory(sessionConfig));
        RendererOptionsFactory rendererOptions = RendererOptionsFactories.INSTANCE;
        Provider4<Context> moduleContextForRenderer = this.moduleContextProvider;
        DependencyGraph graphForFirstParty = this.sharedComponent;
        // The first-party renderer takes renderer options and flags, the module context, the
        // device key store, the load counter, version info, the renderer cache, the event logger
        // and the session config.
        Provider4 firstPartyRenderer = firstPartyRendererProvider = DoubleCheckProvider.provider(
                FirstPartyRendererFactory.create(rendererOptions, moduleContextForRenderer,
                        graphForFirstParty.deviceKeyStoreProvider, adLoadCounterProvider,
                        graphForFirstParty.versionInfoProvider, graphForFirstParty.rendererCacheProvider,
                        this.eventLoggerProvider, sessionConfigFactory, RendererFlagsFactory.INSTANCE));
        Provider4<AppComponentBase> component = this.componentProvider;
        Provider4<Context> moduleContextForAppOpen = this.moduleContextProvider;
        Provider4<Executor> executor = this.sharedComponent.executorProvider;
        // The app open renderer needs the component itself, the module context, the shared
        // executor and the first-party renderer.
        this.appOpenRendererProvider = new AppOpenRendererFactory(component, moduleContextForAppOpen, executor,
                firstPartyRenderer);
        // Sized for the single renderer entry put below.
        MapFactoryBuilder adRenderers = MapValueSupplier.newBuilder(1);
        Provider4<AppOpenRenderer> appOpenRenderer = this.appOpenRendererProvider;
        LinkedHashMap rendererEntries = adRenderers.entries;
        // Both null checks run before the put, so a null key or provider fails here, while the map
        // is still being built, not later at lookup.
        Preconditions.checkNotNull("FirstPartyRendererAppOpen", "key");
        Preconditions.checkNotNull(appOpenRenderer, "provider");
        rendererEntries.put("FirstPartyRendererAppOpen", appOpenRenderer);
        MapValueSupplier adRendererMap = (MapValueSupplier) (adRenderersProvider = adRenderers.build());
        // The registry resolves renderers by name from the one-entry map.
        adRendererRegistryProvider = DoubleCheckProvider.provider(new AdRendererRegistryFactory<>(adRendererMap));
        Provider4<EventReporter> eventReporterForResponses = this.eventReporterProvider;
        BackgroundExecutorProvider responseExecutor = BackgroundExecutorProviders.INSTANCE;
        this.reporterResponseListenerProvider = DoubleCheckProvider.provider(
                new ReporterResponseListenerFactory(eventReporterForResponses, (Provider4) responseExecutor));
        // One single provider and no collections. The reporter response listener is the only
        // member.
        SetUnionBuilder responseListeners = SetUnionProvider.create(1, 0);
        Provider4<Binding<ResponseListener>> reporterResponseListener =
                this.reporterResponseListenerProvider;
        responseListeners.individualProviders.add(reporterResponseListener);
        SetUnionProvider responseListenerSet = (SetUnionProvider) (responseListenersProvider = responseListeners.build());
        responseListenerSetProvider = DoubleCheckProvider.provider(new ResponseListenerSetFactory(responseListenerSet));
        Provider4<Context> moduleContextForConnection = this.moduleContextProvider;
        // Connection info derives from the module context.
        ConnectionInfoFactory connectionInfoFactory = (ConnectionInfoFactory) (connectionInfoProvider =
                new ConnectionInfoFactory(moduleContextForConnection));
        LightExecutorProvider lightExecutor = LightExecutorProviders.INSTANCE;
        BackgroundExecutorProvider connectionExecutor = BackgroundExecutorProviders.INSTANCE;
        Provider4<NetworkStatus> networkStatus = this.networkStatusProvider;
        // The connection checker combines a light executor, a background executor, the connection
        // info and the network status.
        ConnectionCheckerFactory connectionCheckerFactory = (ConnectionCheckerFactory) (connectionCheckerProvider =
                new ConnectionCheckerFactory(lightExecutor, connectionExecutor, connectionInfoFactory, networkStatus));
        // The network adapter takes the request context, the connection checker, a background
        // executor, the scheduled executor and the query cache. createAdLoader registers its
        // provider under the Network key.
        networkAdapterProvider = NetworkAdapterFactory.create(this.requestContextProvider, connectionCheckerFactory,
                BackgroundExecutorProviders.INSTANCE, this.sharedComponent.scheduledExecutorProvider,
                this.queryCacheProvider);
        Provider4<TimingRecorder> timingRecorderForShow = this.timingRecorderProvider;
        BackgroundExecutorProvider showExecutor = BackgroundExecutorProviders.INSTANCE;
        timingShowListenersProvider = new TimingShowListenersFactory(executorModule, timingRecorderForShow,
                (Provider4) showExecutor);
        showListenersProvider = new ShowListenersFactory(listenerModule);
        Provider4<AdStateHolder> adStateForImpressions = this.adStateProvider;
        // Impression, click and open state listeners are plain factories. The activity state
        // listener further below is the one state listener wrapped in
        // DoubleCheckProvider.provider.
        stateImpressionListenerProvider = new StateImpressionListenerFactory(networkModule, adStateForImpressions);
        Provider4<TimingRecorder> timingRecorderForImpressions = this.timingRecorderProvider;
        BackgroundExecutorProvider impressionExecutor = BackgroundExecutorProviders.INSTANCE;
        timingImpressionListenersProvider = new TimingImpressionListenersFactory(executorModule,
                timingRecorderForImpressions, (Provider4) impressionExecutor);
        impressionListenersProvider = new ImpressionListenersFactory(listenerModule);
        Provider4<AdStateHolder> adStateForClicks = this.adStateProvider;
        stateClickListenerProvider = new StateClickListenerFactory(networkModule, adStateForClicks);
        Provider4<EventReporter> eventReporterForClicks = this.eventReporterProvider;
        BackgroundExecutorProvider reporterClickExecutor = BackgroundExecutorProviders.INSTANCE;
        reporterClickListenerProvider = DoubleCheckProvider.provider(
                new ReporterClickListenerFactory(eventReporterForClicks, (Provider4) reporterClickExecutor));
        Provider4<TimingRecorder> timingRecorderForClicks = this.timingRecorderProvider;
        BackgroundExecutorProvider timingClickExecutor = BackgroundExecutorProviders.INSTANCE;
        timingClickListenersProvider = new TimingClickListenersFactory(executorModule, timingRecorderForClicks,
                (Provider4) timingClickExecutor);
        clickListenersProvider = new ClickListenersFactory(listenerModule);
        Provider4<AdStateHolder> adStateForOpens = this.adStateProvider;
        stateOpenListenerProvider = new StateOpenListenerFactory(networkModule, adStateForOpens);
        Provider4<EventReporter> eventReporterForOpens = this.eventReporterProvider;
        BackgroundExecutorProvider reporterOpenExecutor = BackgroundExecutorProviders.INSTANCE;
        reporterOpenListenerProvider = DoubleCheckProvider.provider(
                new ReporterOpenListenerFactory(eventReporterForOpens, (Provider4) reporterOpenExecutor));
        Provider4<TimingRecorder> timingRecorderForOpens = this.timingRecorderProvider;
        BackgroundExecutorProvider timingOpenExecutor = BackgroundExecutorProviders.INSTANCE;
        timingOpenListenersProvider = new TimingOpenListenersFactory(executorModule, timingRecorderForOpens,
                (Provider4) timingOpenExecutor);
        openListenersProvider = new OpenListenersFactory(listenerModule);
        closeListenersProvider = new CloseListenersFactory(listenerModule);
        leaveListenersProvider = new LeaveListenersFactory(listenerModule);
        Provider4<AdStateHolder> adStateForActivity = this.adStateProvider;
        // Unlike the other state listeners, this one is wrapped. It combines networkModule with
        // the ad state holder.
        stateActivityListenerProvider = DoubleCheckProvider.provider(
                new StateActivityListenerFactory(networkModule, adStateForActivity));
        Provider4<EventReporter> eventReporterForActivity = this.eventReporterProvider;
        BackgroundExecutorProvider reporterActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        reporterActivityListenerProvider = DoubleCheckProvider.provider(
                new ReporterActivityListenerFactory(eventReporterForActivity, (Provider4) reporterActivityExecutor));
        Provider4<SignalMonitor> signalMonitorForActivity = this.signalMonitorProvider;
        BackgroundExecutorProvider monitorActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        monitorActivityListenerProvider = DoubleCheckProvider.provider(
                new MonitorActivityListenerFactory(signalMonitorForActivity, (Provider4) monitorActivityExecutor));
        Provider4<TimingRecorder> timingRecorderForActivity = this.timingRecorderProvider;
        BackgroundExecutorProvider timingActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        timingActivityListenersProvider = new TimingActivityListenersFactory(executorModule, timingRecorderForActivity,
                (Provider4) timingActivityExecutor);
        activityListenersProvider = new ActivityListenersFactory(listenerModule);
        extraActivityListenersProvider = new ExtraActivityListenersFactory(listenerModule);
        Provider4<AdRequestQueue> adRequestQueueForActivity = adRequestQueueProvider;
        BackgroundExecutorProvider queueActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        // Reuses the ad request queue that backs the queue event listener.
        queueActivityListenerProvider = DoubleCheckProvider.provider(
                new QueueActivityListenerFactory(adRequestQueueForActivity, (Provider4) queueActivityExecutor));
        pauseListenersProvider = new PauseListenersFactory(listenerModule);
        Provider4<TimingRecorder> timingRecorderForAppEvents = this.timingRecorderProvider;
        BackgroundExecutorProvider appEventExecutor = BackgroundExecutorProviders.INSTANCE;
        timingAppEventListenersProvider = new TimingAppEventListenersFactory(executorModule, timingRecorderForAppEvents,
                (Provider4) appEventExecutor);
        appEventListenersProvider = new AppEventListenersFactory(listenerModule);
        // Zero single and two collection providers: the timing set and the publisher set.
        SetUnionBuilder allAppEventListeners = SetUnionProvider.create(0, 2);
        Provider4<Set<Binding<AppEventListener>>> timingAppEventListeners = timingAppEventListenersProvider;
        allAppEventListeners.collectionProviders.add(timingAppEventListeners);
        Provider4<Set<Binding<AppEventListener>>> appEventListeners = appEventListenersProvider;
        allAppEventListeners.collectionProviders.add(appEventListeners);
        SetUnionProvider appEventListenerSet = (SetUnionProvider) (allAppEventListenersProvider = allAppEventListeners.build());
        // Wraps the merged app event listeners in a listener-set object.
        appEventListenerSetProvider = DoubleCheckProvider.provider(new AppEventListenerSetFactory(appEventListenerSet));
        metadataListenersProvider = new MetadataListenersFactory(listenerModule);
        videoCallbacksProvider = new VideoCallbacksFactory(listenerModule);
        failureListenersProvider = new FailureListenersFactory(listenerModule);
        rewardListenersProvider = new RewardListenersFactory(listenerModule);
        // Zero single and one collection provider, so the reward union holds only the publisher's
        // reward listeners.
        SetUnionBuilder allRewardListeners = SetUnionProvider.create(0, 1);
        Provider4<Set<Binding<RewardListener>>> rewardListeners = rewardListenersProvider;
        allRewardListeners.collectionProviders.add(rewardListeners);
        SetUnionProvider rewardListenerSet = (SetUnionProvider) (allRewardListenersProvider = allRewardListeners.build());
        // Wraps the reward union in a listener-set object.
        this.rewardListenerSetProvider = DoubleCheckProvider.provider(new RewardListenerSetFactory(rewardListenerSet));
        disposeListenersProvider = new DisposeListenersFactory(listenerModule);
        this.windowListenersProvider = new WindowListenersFactory(listenerModule);
    }

    /**
     * Returns the configuration held by listenerModule directly, without going through any
     * provider.
     */
    @Override
    public final AdConfiguration getConfiguration() {
        return listenerModule.configuration;
    }

    /**
     * Builds a fresh loader for one request. Most objects are constructed directly instead of
     * being drawn from the union suppliers, while shared instances come from get() on the provider
     * fields. The signal source list and the request listener list here must stay in step with the
     * constructor's wiring, or requests will carry different signals than the graph declares.
     */
    @Override
    public final AdLoader<LoadedAd> createAdLoader() {
        // First of two independent request listener sets. The second, built for the adapter step,
        // goes through the same method again.
        RequestListenerSet requestListeners = createRequestListeners();
        RequestContext requestContext = RequestContextFactory.provide(mainRuntime);
        ListeningExecutor lightExecutor = LightExecutorProvider.provideExecutor();
        ListeningExecutor backgroundExecutor = BackgroundExecutorProvider.provideExecutor();
        // Connection info is rebuilt from the current module context, not taken from
        // connectionInfoProvider.
        ConnectionInfo connectionInfo = ConnectionInfoFactory.provide(moduleContextProvider.get());
        // A lazy wrapper, so the load pipeline's checker does not ask for network status until it
        // needs it.
        Provider4 networkStatus = DoubleCheckProvider.lazy(networkStatusProvider);
        // The load pipeline gets the request listeners, the request context, a new connection
        // checker, a background executor, the scheduled executor and the shared query cache.
        LoadPipeline loadPipeline = Provisions.provideLoadPipeline(requestListeners, requestContext,
                new ConnectionChecker(lightExecutor, backgroundExecutor, connectionInfo, networkStatus),
                BackgroundExecutorProvider.provideExecutor(), sharedComponent.scheduledExecutorProvider.get(),
                queryCacheProvider.get());
        Context clientContext = getClientContext();
        VersionInfo versionInfo = VersionInfoFactory.provide(sharedComponent.baseModule);
        RequestContext preconditionsContext = RequestContextFactory.provide(mainRuntime);
        ListeningExecutor preconditionsExecutor = BackgroundExecutorProvider.provideExecutor();
        // Load preconditions combine the client context, version info from the base module, a
        // request context and a background executor.
        LoadPreconditions loadPreconditions = new LoadPreconditions(clientContext, versionInfo, preconditionsContext,
                preconditionsExecutor);
        RequestContext loaderContext = RequestContextFactory.provide(mainRuntime);
        StageTracker stageTracker = stageTrackerProvider.get();
        Context moduleContext = moduleContextProvider.get();
        CookieSetting cookieSetting = new CookieSetting(moduleContext);
        TrackingState trackingState = sharedComponent.trackingStateProvider.get();
        RenderInBrowserSetting renderInBrowserSetting = new RenderInBrowserSetting(trackingState);
        SettingHandler contentUrlOptOutSetting = contentUrlOptOutSettingProvider.get();
        UserPreferences userPreferences = getUserPreferences();
        // Maps the four setting names the loader recognises to their handlers. The cookie handler
        // uses the module context, render-in-browser uses tracking state, and the two opt-out
        // handlers use user preferences.
        CompactMap settingHandlers = CompactMap.of("setCookie", cookieSetting, "setRenderInBrowser",
                renderInBrowserSetting, "contentUrlOptedOutSetting", contentUrlOptOutSetting,
                "contentVerticalOptedOutSetting", new ContentVerticalOptOutSetting(userPreferences));
        SettingHandlerRegistry settingHandlerRegistry = new SettingHandlerRegistry(settingHandlers);
        // The render step draws the stage tracker, renderer, dispatcher, renderer tracker, shared
        // render queue, renderer registry, executors and render state.
        RenderStep renderStep = Provisions.provideRenderStep(stageTrackerProvider.get(), rendererProvider.get(),
                adEventDispatcherProvider.get(), rendererTrackerProvider.get(),
                sharedComponent.renderQueueProvider.get(), adRendererRegistryProvider.get(),
                BackgroundExecutorProvider.provideExecutor(), sharedComponent.scheduledExecutorProvider.get(),
                renderStateProvider.get());
        // The response listener set holds only the reporter response listener.
        ResponseListenerSet responseListeners = responseListenerSetProvider.get();
        ContextModule contextModule = this.contextProvider;
        ListeningExecutor viewabilityExecutor = BackgroundExecutorProvider.provideExecutor();
        Context baseContext = BaseContextFactory.provide(sharedComponent.baseModule);
        ViewabilityChecker viewabilityChecker = new ViewabilityChecker(baseContext);
        Provider4 viewabilityNetworkStatus = DoubleCheckProvider.lazy(networkStatusProvider);
        // The viewability step checks against the base context and gets its own lazy network
        // status wrapper, separate from the one for the connection checker.
        ViewabilityStep viewabilityStep = new ViewabilityStep(viewabilityExecutor, viewabilityChecker,
                viewabilityNetworkStatus);
        StageTracker parametersTracker = stageTrackerProvider.get();
        VersionInfo parametersVersionInfo = VersionInfoFactory.provide(sharedComponent.baseModule);
        ApplicationInfo applicationInfo = getApplicationInfo();
        String packageName = PackageNameFactory.provide(getClientContext());
        List<String> experimentIds = ExperimentIdList.provide();
        PackageInfo packageInfo = packageInfoProvider.get();
        // Passed lazily, so request parameters can defer obtaining the signature result.
        Provider4 signatureResult = DoubleCheckProvider.lazy(signatureResultProvider);
        UserPreferences parametersPreferences = getUserPreferences();
        String requestId = requestIdProvider.get();
        ListeningExecutor aggregatorExecutor = BackgroundExecutorProvider.provideExecutor();
        // The ad identifier derives from the current ad state. The adapter source below derives it
        // again the same way.
        String adIdentifier = AdIdentifierFactory.provide(adStateProvider.get());
        String sdkVersion = sharedComponent.sdkVersionProvider.get();
        AdStateHolder adState = adStateProvider.get();
        ClientSession clientSession = clientSessionProvider.get();
        RequestContext identifierContext = RequestContextFactory.provide(mainRuntime);
        // The first six sources are built in named locals. They fill the six fixed leading
        // arguments of ImmutableSet.of, and the array below supplies the rest.
        IdentifierSignalSource identifierSource = new IdentifierSignalSource(adIdentifier, sdkVersion, adState,
                clientSession, identifierContext);
        CachedSignalSource<SharedSignal> sharedSignalSource = sharedComponent.sharedSignalSourceProvider.get();
        RequestContext consentContext = RequestContextFactory.provide(mainRuntime);
        Context consentClientContext = getClientContext();
        ConsentState consentState = sharedComponent.consentStateProvider.get();
        ConsentSignalSource consentSource = new ConsentSignalSource(sharedSignalSource, consentContext,
                consentClientContext, consentState);
        RequestContext requestSignalContext = RequestContextFactory.provide(mainRuntime);
        RequestSignalSource requestSource = new RequestSignalSource(requestSignalContext);
        ListeningExecutor deviceExecutor = sharedComponent.deviceExecutorProvider.get();
        Context deviceContext = getClientContext();
        String deviceSdkVersion = SdkVersionFactory.provide();
        // Mirrors the constructor's one-member SDK version union as a single-element set.
        SingleElementSet deviceSdkVersions = new SingleElementSet<>(deviceSdkVersion);
        DeviceSignalSource deviceSource = new DeviceSignalSource(deviceExecutor, deviceContext, deviceSdkVersions);
        String adapterAdIdentifier = AdIdentifierFactory.provide(adStateProvider.get());
        ListeningExecutor adapterExecutor = sharedComponent.deviceExecutorProvider.get();
        AdapterRegistry adapterRegistry = sharedComponent.adapterRegistryProvider.get();
        AdapterSignalSource adapterSource = new AdapterSignalSource(adapterAdIdentifier, adapterExecutor,
                adapterRegistry);
        Context contextSignalContext = moduleContextProvider.get();
        ListeningExecutor contextSignalExecutor = BackgroundExecutorProvider.provideExecutor();
        ContextSignalSource contextSource = new ContextSignalSource(contextSignalContext, contextSignalExecutor);
        // Holds the 25 remaining sources in the constructor's add order, from version signals at
        // index 0 to experiment signals at index 24.
        SignalSource[] sources = new SignalSource[25];
        String versionSdkVersion = SdkVersionFactory.provide();
        SingleElementSet versionSdkVersions = new SingleElementSet<>(versionSdkVersion);
        sources[0] = new VersionSignalSource(versionSdkVersions);
        ListeningExecutor extrasExecutor = BackgroundExecutorProvider.provideExecutor();
        // Reads the extras straight from mainRuntime, where the constructor goes through
        // ExtrasFactory.
        Bundle extras = mainRuntime.extras;
        sources[1] = new ExtrasSignalSource(extrasExecutor, extras);
        Context networkContext = getClientContext();
        ListeningExecutor networkExecutor = BackgroundExecutorProvider.provideExecutor();
        sources[2] = new NetworkSignalSource(networkContext, networkExecutor);
        ApplicationInfo packageApplicationInfo = getApplicationInfo();
        PackageInfo packageSignalInfo = packageInfoProvider.get();
        sources[3] = new PackageSignalSource(packageApplicationInfo, packageSignalInfo);
        // The slot context comes from the base module here, while the constructor uses the shared
        // application context provider.
        Context slotContext = BaseContextFactory.provide(sharedComponent.baseModule);
        String slotId = mainRuntime.slotId;
        sources[4] = new SlotSignalSource(slotContext, slotId);
        AppInfoModule appInfoModule = this.appInfoProvider;
        sources[5] = new AppInfoSignalSource(appInfoModule);
        ListeningExecutor buildExecutor = BackgroundExecutorProvider.provideExecutor();
        RequestContext buildContext = RequestContextFactory.provide(mainRuntime);
        VersionInfo buildVersionInfo = VersionInfoFactory.provide(sharedComponent.baseModule);
        sources[6] = new BuildSignalSource(buildExecutor, buildContext, buildVersionInfo);
        ListeningExecutor audioExecutor = BackgroundExecutorProvider.provideExecutor();
        Context audioContext = getClientContext();
        sources[7] = new AudioSignalSource(audioExecutor, audioContext);
        ExecutableFuture<String> deviceKeyResult = this.deviceKeyResultProvider.get();
        ListeningExecutor signatureExecutor = BackgroundExecutorProvider.provideExecutor();
        sources[8] = new SignatureSignalSource(deviceKeyResult, signatureExecutor);
        ListeningExecutor screenExecutor = BackgroundExecutorProvider.provideExecutor();
        Context screenContext = getClientContext();
        VersionInfo screenVersionInfo = VersionInfoFactory.provide(sharedComponent.baseModule);
        sources[9] = new ScreenSignalSource(screenExecutor, screenContext, screenVersionInfo);
        // Shared sources are reused from the shared component, not constructed per request.
        sources[10] = sharedComponent.sharedSignalSourceProvider.get();
        ListeningExecutor batteryExecutor = BackgroundExecutorProvider.provideExecutor();
        Context batteryContext = getClientContext();
        sources[11] = new BatterySignalSource(batteryExecutor, batteryContext);
        sources[12] = sharedComponent.inheritedSignalSourceProvider.get();
        ListeningExecutor localeExecutor = BackgroundExecutorProvider.provideExecutor();
        sources[13] = new LocaleSignalSource(localeExecutor);
        StorageStats storageStats = sharedComponent.storageStatsProvider.get();
        ListeningExecutor storageExecutor = BackgroundExecutorProvider.provideExecutor();
        Context storageContext = getClientContext();
        sources[14] = new StorageSignalSource(storageStats, storageExecutor, storageContext);
        ListeningExecutor timeExecutor = BackgroundExecutorProvider.provideExecutor();
        sources[15] = new TimeSignalSource(timeExecutor);
        ListeningExecutor trackingExecutor = BackgroundExecutorProvider.provideExecutor();
        TrackingState trackingSignalState = sharedComponent.trackingStateProvider.get();
        sources[16] = new TrackingSignalSource(trackingExecutor, trackingSignalState);
        ListeningExecutor consentStateExecutor = BackgroundExecutorProvider.provideExecutor();
        ConsentState consentSignalState = sharedComponent.consentStateProvider.get();
        sources[17] = new ConsentStateSignalSource(consentStateExecutor, consentSignalState);
        // The ad id client is obtained from the shared adIdModule instead of adIdClientProvider.
        AdIdClient adIdClient = AdIdClientFactory.provide(sharedComponent.adIdModule);
        ScheduledExecutorService adIdScheduler = sharedComponent.scheduledExecutorProvider.get();
        UserPreferences adIdPreferences = getUserPreferences();
        ApplicationInfo adIdApplicationInfo = getApplicationInfo();
        RequestContext adIdContext = RequestContextFactory.provide(mainRuntime);
        sources[18] = new AdvertisingIdSignalSource(adIdClient, adIdScheduler, adIdPreferences, adIdApplicationInfo,
                adIdContext);
        ListeningExecutor attestationExecutor = BackgroundExecutorProvider.provideExecutor();
        ScheduledExecutorService attestationScheduler = sharedComponent.scheduledExecutorProvider.get();
        String attestationSdkVersion = SdkVersionFactory.provide();
        AttestationService attestationService = sharedComponent.attestationServiceProvider.get();
        Context attestationContext = moduleContextProvider.get();
        RequestContext attestationRequestContext = RequestContextFactory.provide(mainRuntime);
        AdapterSnapshot adapterSnapshot = adapterSnapshotProvider.get();
        sources[19] = new AttestationSignalSource(attestationExecutor, attestationScheduler, attestationSdkVersion,
                attestationService, attestationContext, attestationRequestContext, adapterSnapshot);
        Context appSetIdContext = getClientContext();
        ScheduledExecutorService appSetIdScheduler = sharedComponent.scheduledExecutorProvider.get();
        ListeningExecutor appSetIdExecutor = BackgroundExecutorProvider.provideExecutor();
        sources[20] = new AppSetIdSignalSource(appSetIdContext, appSetIdScheduler, appSetIdExecutor);
        ListeningExecutor memoryExecutor = BackgroundExecutorProvider.provideExecutor();
        Context memoryContext = getClientContext();
        sources[21] = new MemorySignalSource(memoryExecutor, memoryContext);
        SettingsProvider settings = this.settingsProvider;
        sources[22] = new SettingsSignalSource(settings);
        String requestIdForSignal = requestIdProvider.get();
        sources[23] = new RequestIdSignalSource(requestIdForSignal);
        ListeningExecutor experimentExecutor = BackgroundExecutorProvider.provideExecutor();
        ExperimentStore experimentStore = sharedComponent.experimentStoreProvider.get();
        RequestContext experimentContext = RequestContextFactory.provide(mainRuntime);
        String experimentSdkVersion = SdkVersionFactory.provide();
        sources[24] = new ExperimentSignalSource(experimentExecutor, experimentStore, experimentContext,
                experimentSdkVersion);
        // 6 named sources plus 25 array slots gives 31, the same count declared by
        // SetUnionProvider.create(31, 0) in the constructor. The two lists must stay in step.
        ImmutableSet signalSources = ImmutableSet.of(identifierSource, consentSource, requestSource, deviceSource,
                adapterSource, contextSource, sources);
        // Aggregates the 31 sources on a background executor, matching the aggregator wired in the
        // constructor.
        SignalAggregator signalAggregator = new SignalAggregator<>(aggregatorExecutor, signalSources);
        // Request parameters are rebuilt from the locals gathered above, in the constructor's
        // argument order.
        RequestParameters requestParameters = new RequestParameters(parametersTracker, parametersVersionInfo,
                applicationInfo, packageName, experimentIds, packageInfo, signatureResult, parametersPreferences,
                requestId, signalAggregator);
        ListeningExecutor parametersExecutor = BackgroundExecutorProvider.provideExecutor();
        // The map holds the network adapter provider itself under the Network key, not an adapter
        // instance.
        CompactMap networkAdapters = CompactMap.singleton("Network", networkAdapterProvider);
        ListeningExecutor adapterStepExecutor = BackgroundExecutorProvider.provideExecutor();
        // A second, separately built listener set for the adapter step, with its own state
        // listener.
        RequestListenerSet adapterRequestListeners = createRequestListeners();
        // Assembles the loader from the pipeline, preconditions, context, tracker, setting
        // handlers, render step, response listeners, context module, viewability step, parameters,
        // adapter step and render state.
        return Provisions.provideAdLoader(loadPipeline, loadPreconditions, loaderContext, stageTracker,
                settingHandlerRegistry, renderStep, responseListeners, contextModule, viewabilityStep,
                requestParameters, parametersExecutor,
                new AdapterStep(networkAdapters, adapterStepExecutor, adapterRequestListeners), renderStateProvider.get());
    }

    /**
     * Computes preferences from the current client state on each call, rather than through
     * userPreferencesProvider.
     */
    public final UserPreferences getUserPreferences() {
        return UserPreferencesFactory.provide(clientStateProvider.get());
    }

    /**
     * Computes application info from the module context on each call.
     */
    public final ApplicationInfo getApplicationInfo() {
        return ApplicationInfoFactory.provide(moduleContextProvider.get());
    }

    /**
     * Builds the request context from mainRuntime in the same way as the request context factory
     * field.
     */
    @Override
    public final RequestContext getRequestContext() {
        return RequestContextFactory.provide(mainRuntime);
    }

    /**
     * Returns the dispatcher from the wrapped provider built in the constructor.
     */
    @Override
    public final AdEventDispatcher getAdEventDispatcher() {
        return adEventDispatcherProvider.get();
    }

    /**
     * Builds a new request listener set on each call. It holds a state listener built here, four
     * listeners from provider fields, the timing request listeners and the storage listener.
     */
    public final RequestListenerSet createRequestListeners() {
        // The expected size of six is a sizing hint. The timing listeners are added as a group, so
        // the final count depends on that group.
        SetBuilder builder = ImmutableSet.builderWithExpectedSize(6);
        // The state listener is built directly from networkModule and the current ad state, so
        // each call gets its own.
        builder.add(Provisions.provideStateRequestListener(networkModule, adStateProvider.get()));
        SetBuilder builder2 = (SetBuilder) builder;
        builder2.add((Binding<RequestListener>) reporterRequestListenerProvider.get());
        SetBuilder builder3 = (SetBuilder) builder2;
        builder3.add((Binding<RequestListener>) preloaderRequestListenerProvider.get());
        SetBuilder builder4 = (SetBuilder) builder3;
        builder4.add((Binding<RequestListener>) monitorRequestListenerProvider.get());
        SetBuilder builder5 = (SetBuilder) builder4;
        // Adds every timing request listener at once. They are built from the timing recorder and
        // a background executor.
        builder5.addAll(Provisions.provideTimingRequestListeners(timingRecorderProvider.get(),
                BackgroundExecutorProvider.provideExecutor()));
        SetBuilder builder6 = (SetBuilder) builder5;
        builder6.add((Binding<RequestListener>) storageRequestListenerProvider.get());
        // The builder is finished only after all six add steps, so the listener order follows the
        // add order above.
        ImmutableSet listeners = ((SetBuilder) builder6).build();
        return new RequestListenerSet(listeners);
    }

    /**
     * Computes the client context from the current client state, in the same way as
     * clientContextProvider.
     */
    public final Context getClientContext() {
        return ClientContextFactory.provide(clientStateProvider.get());
    }
}
