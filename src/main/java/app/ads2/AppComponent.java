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
    public final DependencyGraph sharedComponent;
    public final ModuleStub mainRuntime;
    public final SubscriberUtil networkModule;
    public final ExecutorModule executorModule;
    public final LinkEvent clientInfoProvider;
    public final ContextModule contextProvider;
    public final AppInfoModule appInfoProvider;
    public final SettingsProvider settingsProvider;
    public final ListenerModule listenerModule;
    public BindingProvider<String> slotIdProvider;
    public BindingProvider<ClientState> clientStateProvider;
    public BindingProvider<Context> clientContextProvider;
    public BindingProvider<ClientSignals> clientSignalsProvider;
    public BindingProvider<ClientSession> clientSessionProvider;
    public BindingProvider<ListenerEntry<AdEventListener>> sessionEventListenerProvider;
    public BindingProvider<String> packageNameProvider;
    public BindingProvider<String> requestIdProvider;
    public BindingProvider<EventLogger> eventLoggerProvider;
    public BindingProvider<AppInfoModule> appInfoModuleProvider;
    public BindingProvider<EventReporter> eventReporterProvider;
    public BindingProvider<ListenerEntry<AdEventListener>> reporterEventListenerProvider;
    public BindingProvider<SignalCollector> signalCollectorProvider;
    public BindingProvider<SignalMonitor> signalMonitorProvider;
    public BindingProvider<ListenerEntry<AdEventListener>> monitorEventListenerProvider;
    public BindingProvider<TimingRecorder> timingRecorderProvider;
    public BindingProvider<Set<ListenerEntry<AdEventListener>>> timingEventListenersProvider;
    public BindingProvider<Set<ListenerEntry<AdEventListener>>> moduleEventListenersProvider;
    public BindingProvider<StageReporter> signalsStageReporterProvider;
    public BindingProvider<StageReporter> rendererStageReporterProvider;
    public BindingProvider<Map<TrackedStage, StageReporter>> stageReportersProvider;
    public BindingProvider<StageLogger> stageLoggerProvider;
    public BindingProvider<Set<ListenerEntry<StageListener>>> loggerStageListenersProvider;
    public BindingProvider stageHandlersProvider;
    public BindingProvider<SignalStageMonitor> signalStageMonitorProvider;
    public BindingProvider<ListenerEntry<StageListener>> signalStageListenerProvider;
    public BindingProvider<Set<ListenerEntry<StageListener>>> timingStageListenersProvider;
    public BindingProvider<QueryCache> queryCacheProvider;
    public BindingProvider<QueryTracker> queryTrackerProvider;
    public BindingProvider<ListenerEntry<StageListener>> queryStageListenerProvider;
    public BindingProvider<Set<ListenerEntry<StageListener>>> stageListenersProvider;
    public BindingProvider stageListenerSetProvider;
    public BindingProvider<StageTracker> stageTrackerProvider;
    public BindingProvider<Context> moduleContextProvider;
    public BindingProvider<ApplicationInfo> applicationInfoProvider;
    public BindingProvider<PackageInfo> packageInfoProvider;
    public BindingProvider<ListenableResult<String>> signatureResultProvider;
    public BindingProvider<UserPreferences> userPreferencesProvider;
    public BindingProvider<RequestContext> requestContextProvider;
    public BindingProvider<PreferenceCache> preferenceCacheProvider;
    public BindingProvider<AdStateHolder> adStateProvider;
    public BindingProvider<String> adIdentifierProvider;
    public BindingProvider<IdentifierSignalSource> identifierSignalSourceProvider;
    public BindingProvider<ConsentSignalSource> consentSignalSourceProvider;
    public BindingProvider<RequestSignalSource> requestSignalSourceProvider;
    public BindingProvider<Set<String>> sdkVersionsProvider;
    public BindingProvider<DeviceSignalSource> deviceSignalSourceProvider;
    public BindingProvider<AdapterSignalSource> adapterSignalSourceProvider;
    public BindingProvider<ContextSignalSource> contextSignalSourceProvider;
    public BindingProvider versionSignalSourceProvider;
    public BindingProvider<Bundle> extrasProvider;
    public BindingProvider<ExtrasSignalSource> extrasSignalSourceProvider;
    public BindingProvider<NetworkSignalSource> networkSignalSourceProvider;
    public BindingProvider<PackageSignalSource> packageSignalSourceProvider;
    public BindingProvider<SlotSignalSource> slotSignalSourceProvider;
    public BindingProvider<AppInfoSignalSource> appInfoSignalSourceProvider;
    public BindingProvider<BuildSignalSource> buildSignalSourceProvider;
    public BindingProvider<AudioSignalSource> audioSignalSourceProvider;
    public BindingProvider<ListenableResult<String>> deviceKeyResultProvider;
    public BindingProvider<SignatureSignalSource> signatureSignalSourceProvider;
    public BindingProvider<ScreenSignalSource> screenSignalSourceProvider;
    public BindingProvider<BatterySignalSource> batterySignalSourceProvider;
    public BindingProvider<LocaleSignalSource> localeSignalSourceProvider;
    public BindingProvider<StorageSignalSource> storageSignalSourceProvider;
    public BindingProvider<TimeSignalSource> timeSignalSourceProvider;
    public BindingProvider<TrackingSignalSource> trackingSignalSourceProvider;
    public BindingProvider<ConsentStateSignalSource> consentStateSignalSourceProvider;
    public BindingProvider<AdvertisingIdSignalSource> advertisingIdSignalSourceProvider;
    public BindingProvider<AdapterSnapshot> adapterSnapshotProvider;
    public BindingProvider<AttestationSignalSource> attestationSignalSourceProvider;
    public BindingProvider<AppSetIdSignalSource> appSetIdSignalSourceProvider;
    public BindingProvider<MemorySignalSource> memorySignalSourceProvider;
    public BindingProvider<SettingsProvider> settingsModuleProvider;
    public BindingProvider<SettingsSignalSource> settingsSignalSourceProvider;
    public BindingProvider<RequestIdSignalSource> requestIdSignalSourceProvider;
    public BindingProvider<ExperimentSignalSource> experimentSignalSourceProvider;
    public BindingProvider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
    public BindingProvider<SignalAggregator<Bundle>> signalAggregatorProvider;
    public BindingProvider<RequestParameters> requestParametersProvider;
    public BindingProvider<HttpClientConfig> httpClientConfigProvider;
    public BindingProvider<HttpClient> httpClientProvider;
    public BindingProvider<AdRequestSender> adRequestSenderProvider;
    public BindingProvider<AdRequestQueue> adRequestQueueProvider;
    public BindingProvider<ListenerEntry<AdEventListener>> queueEventListenerProvider;
    public BindingProvider<Set<ListenerEntry<AdEventListener>>> adEventListenersProvider;
    public BindingProvider<AdEventDispatcher> adEventDispatcherProvider;
    public BindingProvider<ListenerEntry<RequestListener>> reporterRequestListenerProvider;
    public BindingProvider<AdPreloader> adPreloaderProvider;
    public BindingProvider<ListenerEntry<RequestListener>> preloaderRequestListenerProvider;
    public BindingProvider<ListenerEntry<RequestListener>> monitorRequestListenerProvider;
    public BindingProvider storageMonitorProvider;
    public BindingProvider<ListenerEntry<RequestListener>> storageRequestListenerProvider;
    public BindingProvider<NetworkStatus> networkStatusProvider;
    public BindingProvider<ContentUrlOptOutSetting> contentUrlOptOutSettingProvider;
    public BindingProvider<RenderConfig> renderConfigProvider;
    public BindingProvider<RenderState> renderStateProvider;
    public BindingProvider<Renderer> rendererProvider;
    public BindingProvider<DisplaySpec> displaySpecProvider;
    public BindingProvider<RendererTracker> rendererTrackerProvider;
    public BindingProvider<AppComponentBase> componentProvider;
    public BindingProvider<AdLoadCounter> adLoadCounterProvider;
    public BindingProvider<SessionConfig> sessionConfigProvider;
    public BindingProvider<FirstPartyRenderer> firstPartyRendererProvider;
    public BindingProvider<AppOpenRenderer> appOpenRendererProvider;
    public BindingProvider<Map<String, AdRenderer<LoadedAd>>> adRenderersProvider;
    public BindingProvider<AdRendererRegistry<LoadedAd>> adRendererRegistryProvider;
    public BindingProvider<ListenerEntry<ResponseListener>> reporterResponseListenerProvider;
    public BindingProvider<Set<ListenerEntry<ResponseListener>>> responseListenersProvider;
    public BindingProvider<ResponseListenerSet> responseListenerSetProvider;
    public BindingProvider<ConnectionInfo> connectionInfoProvider;
    public BindingProvider<ConnectionChecker> connectionCheckerProvider;
    public BindingProvider<NetworkAdapter> networkAdapterProvider;
    public BindingProvider<Set<ListenerEntry<ShowListener>>> timingShowListenersProvider;
    public BindingProvider<Set<ListenerEntry<ShowListener>>> showListenersProvider;
    public BindingProvider<ListenerEntry<ImpressionListener>> stateImpressionListenerProvider;
    public BindingProvider<Set<ListenerEntry<ImpressionListener>>> timingImpressionListenersProvider;
    public BindingProvider<Set<ListenerEntry<ImpressionListener>>> impressionListenersProvider;
    public BindingProvider<ListenerEntry<ClickListener>> stateClickListenerProvider;
    public BindingProvider<ListenerEntry<ClickListener>> reporterClickListenerProvider;
    public BindingProvider<Set<ListenerEntry<ClickListener>>> timingClickListenersProvider;
    public BindingProvider<Set<ListenerEntry<ClickListener>>> clickListenersProvider;
    public BindingProvider<ListenerEntry<OpenListener>> stateOpenListenerProvider;
    public BindingProvider<ListenerEntry<OpenListener>> reporterOpenListenerProvider;
    public BindingProvider<Set<ListenerEntry<OpenListener>>> timingOpenListenersProvider;
    public BindingProvider<Set<ListenerEntry<OpenListener>>> openListenersProvider;
    public BindingProvider<Set<ListenerEntry<CloseListener>>> closeListenersProvider;
    public BindingProvider<Set<ListenerEntry<LeaveListener>>> leaveListenersProvider;
    public BindingProvider<ListenerEntry<ActivityListener>> stateActivityListenerProvider;
    public BindingProvider<ListenerEntry<ActivityListener>> reporterActivityListenerProvider;
    public BindingProvider<ListenerEntry<ActivityListener>> monitorActivityListenerProvider;
    public BindingProvider<Set<ListenerEntry<ActivityListener>>> timingActivityListenersProvider;
    public BindingProvider<Set<ListenerEntry<ActivityListener>>> activityListenersProvider;
    public BindingProvider<Set<ListenerEntry<ActivityListener>>> extraActivityListenersProvider;
    public BindingProvider<ListenerEntry<ActivityListener>> queueActivityListenerProvider;
    public BindingProvider<Set<ListenerEntry<PauseListener>>> pauseListenersProvider;
    public BindingProvider<Set<ListenerEntry<AppEventListener>>> timingAppEventListenersProvider;
    public BindingProvider<Set<ListenerEntry<AppEventListener>>> appEventListenersProvider;
    public BindingProvider<Set<ListenerEntry<AppEventListener>>> allAppEventListenersProvider;
    public BindingProvider<AppEventListenerSet> appEventListenerSetProvider;
    public BindingProvider<Set<ListenerEntry<MetadataListener>>> metadataListenersProvider;
    public BindingProvider<Set<ListenerEntry<VideoLifecycle.Callback>>> videoCallbacksProvider;
    public BindingProvider<Set<ListenerEntry<FailureListener>>> failureListenersProvider;
    public BindingProvider<Set<ListenerEntry<RewardListener>>> rewardListenersProvider;
    public BindingProvider<Set<ListenerEntry<RewardListener>>> allRewardListenersProvider;
    public BindingProvider<RewardListenerSet> rewardListenerSetProvider;
    public BindingProvider<Set<ListenerEntry<DisposeListener>>> disposeListenersProvider;
    public BindingProvider<Set<ListenerEntry<WindowListener>>> windowListenersProvider;

    /**
     * Builds the provider graph in dependency order. Each factory receives whatever provider
     * object a field holds when that factory is constructed. A field must therefore be assigned
     * before any later statement reads it; moving an assignment below its first reader would pass
     * null into that factory. The modules passed in are stored as fields and also used directly by
     * createAdLoader.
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
        // The field and the typed local refer to the same new object, so the cast always succeeds.
        // The local passes the concrete SlotIdFactory to the client state factory.
        SlotIdFactory slotIdFactory = (SlotIdFactory) (this.slotIdProvider = new SlotIdFactory(mainRuntime));
        BindingProvider<ClientStateSource> clientStateSource = this.sharedComponent.clientStateSourceProvider;
        // The client context, client signals, user preferences, getClientContext and
        // getUserPreferences all derive from this ClientState binding. It must be assigned before
        // any of them.
        BindingProvider clientState = this.clientStateProvider = CachedProviders.cached(
                new ClientStateFactory(clientInfoProvider, clientStateSource, slotIdFactory));
        // The client context is built from clientInfoProvider and the client state. It can only
        // follow the client state assignment above.
        this.clientContextProvider = new ClientContextFactory(clientInfoProvider, clientState);
        BindingProvider<ClientState> clientStateForSignals = this.clientStateProvider;
        ClientSignalsFactory clientSignalsFactory = (ClientSignalsFactory) (this.clientSignalsProvider =
                new ClientSignalsFactory(clientInfoProvider, clientStateForSignals));
        BindingProvider<Context> clientContextForSession = this.clientContextProvider;
        // The session needs both the client context and the client signals, and both fields are
        // already set at this point.
        BindingProvider clientSession = clientSessionProvider = CachedProviders.cached(
                new ClientSessionFactory(clientContextForSession, clientSignalsFactory));
        this.sessionEventListenerProvider = new SessionEventListenerFactory(sessionEventModule, clientSession);
        BindingProvider<Context> clientContextForPackage = this.clientContextProvider;
        packageNameProvider = new PackageNameFactory(clientContextForPackage);
        // One request-id binding feeds the event logger, the request parameters and the request-id
        // signal source. All three read this same provider.
        BindingProvider requestId = this.requestIdProvider = CachedProviders.cached(RequestIdFactory.INSTANCE);
        DependencyGraph graphForLogger = this.sharedComponent;
        // The logger takes the shared graph's application context and version info, plus this
        // component's package name and request id. Both this component's providers must already be
        // assigned.
        this.eventLoggerProvider = CachedProviders.cached(EventLoggerFactory.create(graphForLogger.applicationContextProvider,
                packageNameProvider, graphForLogger.versionInfoProvider, LogTagFactory.INSTANCE, requestId));
        // Wraps the module instance passed to the constructor so it can be injected like any other
        // binding. createAdLoader uses the same module object directly for the app-info signal.
        InstanceProvider appInfoModuleInstance = (InstanceProvider) (this.appInfoModuleProvider =
                InstanceProviders.wrap(appInfoProvider));
        BindingProvider<EventLogger> eventLogger = this.eventLoggerProvider;
        BindingProvider eventReporter = this.eventReporterProvider = CachedProviders.cached(
                new EventReporterFactory(eventLogger, appInfoModuleInstance));
        // Every read of BackgroundExecutorProviders.INSTANCE yields the same static value, so all
        // the executor locals in this constructor refer to one provider. The raw cast fits it to
        // the BindingProvider parameter.
        BackgroundExecutorProvider reporterExecutor = BackgroundExecutorProviders.INSTANCE;
        this.reporterEventListenerProvider = CachedProviders.cached(
                new ReporterEventListenerFactory(eventReporter, (BindingProvider) reporterExecutor));
        BindingProvider<SignalConfig> signalConfig = this.sharedComponent.signalConfigProvider;
        BindingProvider<ClientSignals> clientSignals = this.clientSignalsProvider;
        BindingProvider signalCollector = this.signalCollectorProvider = CachedProviders.cached(
                new SignalCollectorFactory(signalConfig, clientSignals));
        BindingProvider<SignalConfig> signalConfigForMonitor = this.sharedComponent.signalConfigProvider;
        // The signal monitor wraps the collector assigned just above. The event, request and
        // activity listeners further down all read this provider.
        BindingProvider signalMonitor = this.signalMonitorProvider = CachedProviders.cached(
                new SignalMonitorFactory(signalCollector, signalConfigForMonitor));
        BackgroundExecutorProvider monitorExecutor = BackgroundExecutorProviders.INSTANCE;
        this.monitorEventListenerProvider = CachedProviders.cached(
                new MonitorEventListenerFactory(signalMonitor, (BindingProvider) monitorExecutor));
        DependencyGraph graphForTiming = this.sharedComponent;
        BindingProvider<TimingStore> timingStore = graphForTiming.timingStoreProvider;
        BindingProvider<ElapsedClock> clock = graphForTiming.clockProvider;
        BindingProvider timingRecorder = this.timingRecorderProvider = CachedProviders.cached(
                new TimingRecorderFactory(timingStore, clock));
        BackgroundExecutorProvider timingExecutor = BackgroundExecutorProviders.INSTANCE;
        this.timingEventListenersProvider = new TimingEventListenersFactory(executorModule, timingRecorder,
                (BindingProvider) timingExecutor);
        this.moduleEventListenersProvider = new ModuleEventListenersFactory(listenerModule);
        signalsStageReporterProvider = CachedProviders.cached(SignalsStageReporterFactory.INSTANCE);
        rendererStageReporterProvider = CachedProviders.cached(RendererStageReporterFactory.INSTANCE);
        // The size 2 matches the two entries put below, keyed SIGNALS and RENDERER. Update both
        // together when a tracked stage is added.
        MapProviderBuilder stageReporters = MapProvider.builder(2);
        stageReporters.put(TrackedStage.SIGNALS, signalsStageReporterProvider);
        stageReporters.put(TrackedStage.RENDERER, rendererStageReporterProvider);
        MapProvider stageReporterMap = (MapProvider) (stageReportersProvider = stageReporters.build());
        BindingProvider<EventLogger> eventLoggerForStages = this.eventLoggerProvider;
        StageLoggerFactory stageLoggerFactory = (StageLoggerFactory) (this.stageLoggerProvider =
                new StageLoggerFactory(eventLoggerForStages, stageReporterMap));
        BackgroundExecutorProvider stageLoggerExecutor = BackgroundExecutorProviders.INSTANCE;
        this.loggerStageListenersProvider = CachedProviders.cached(
                new LoggerStageListenersFactory((BindingProvider) stageLoggerExecutor, stageLoggerFactory));
        // One individual provider and no collection providers, matching builder(1, 0).
        SetProviderBuilder stageHandlers = SetProvider.builder(1, 0);
        DefaultStageHandlerFactory defaultStageHandler = DefaultStageHandlers.INSTANCE;
        stageHandlers.individualProviders.add(defaultStageHandler);
        SetProvider stageHandlerSet = (SetProvider) (stageHandlersProvider = stageHandlers.build());
        BindingProvider<SignalCollector> signalCollectorForStage = this.signalCollectorProvider;
        BindingProvider<TimeSource> timeSource = this.sharedComponent.timeSourceProvider;
        // The stage monitor reads the collector, the one-handler set built above and the shared
        // time source. The collector must be assigned first.
        BindingProvider signalStageMonitor = signalStageMonitorProvider = CachedProviders.cached(
                new SignalStageMonitorFactory(signalCollectorForStage, stageHandlerSet, timeSource));
        BackgroundExecutorProvider signalStageExecutor = BackgroundExecutorProviders.INSTANCE;
        this.signalStageListenerProvider = CachedProviders.cached(
                new SignalStageListenerFactory(signalStageMonitor, (BindingProvider) signalStageExecutor));
        BindingProvider<TimingRecorder> timingRecorderForStages = this.timingRecorderProvider;
        BackgroundExecutorProvider timingStageExecutor = BackgroundExecutorProviders.INSTANCE;
        this.timingStageListenersProvider = new TimingStageListenersFactory(executorModule, timingRecorderForStages,
                (BindingProvider) timingStageExecutor);
        BindingProvider queryCache = this.queryCacheProvider = CachedProviders.cached(QueryCacheFactory.INSTANCE);
        QueryTrackerFactory queryTrackerFactory = (QueryTrackerFactory) (queryTrackerProvider =
                new QueryTrackerFactory(queryCache));
        BackgroundExecutorProvider queryExecutor = BackgroundExecutorProviders.INSTANCE;
        this.queryStageListenerProvider = CachedProviders.cached(
                new QueryStageListenerFactory(queryTrackerFactory, (BindingProvider) queryExecutor));
        // Two individual and two collection providers, as declared in builder(2, 2). Individual
        // and collection providers go into separate lists. Interleaving the add calls therefore
        // does not change the order within either list.
        SetProviderBuilder stageListeners = SetProvider.builder(2, 2);
        BindingProvider<Set<ListenerEntry<StageListener>>> loggerStageListeners = this.loggerStageListenersProvider;
        stageListeners.collectionProviders.add(loggerStageListeners);
        BindingProvider<ListenerEntry<StageListener>> signalStageListener = this.signalStageListenerProvider;
        stageListeners.individualProviders.add(signalStageListener);
        BindingProvider<Set<ListenerEntry<StageListener>>> timingStageListeners = this.timingStageListenersProvider;
        stageListeners.collectionProviders.add(timingStageListeners);
        BindingProvider<ListenerEntry<StageListener>> queryStageListener = this.queryStageListenerProvider;
        stageListeners.individualProviders.add(queryStageListener);
        SetProvider stageListenerSet = (SetProvider) (this.stageListenersProvider = stageListeners.build());
        // The stage tracker below receives this factory over the combined set. Every stage
        // listener must be added to the builder above before this point.
        StageListenerSetFactory stageListenerSetFactory = (StageListenerSetFactory) (this.stageListenerSetProvider =
                new StageListenerSetFactory(stageListenerSet));
        BackgroundExecutorProvider trackerExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<ScheduledExecutorService> scheduledExecutor = this.sharedComponent.scheduledExecutorProvider;
        // The stage tracker is read later by the signature result, the request parameters and
        // createAdLoader. This block must precede all of them.
        this.stageTrackerProvider = CachedProviders.cached(
                new StageTrackerFactory(trackerExecutor, scheduledExecutor, stageListenerSetFactory));
        BindingProvider<Context> clientContextForModule = this.clientContextProvider;
        // The module context is derived from mainRuntime and the client context. Many later
        // bindings read it: application info, package info, the signature result, context signals,
        // attestation, connection info and the renderers. It must come before them.
        BindingProvider moduleContext = this.moduleContextProvider = CachedProviders.cached(
                new ModuleContextFactory(mainRuntime, clientContextForModule));
        ApplicationInfoFactory applicationInfoFactory = (ApplicationInfoFactory) (this.applicationInfoProvider =
                new ApplicationInfoFactory(moduleContext));
        BindingProvider<Context> moduleContextForPackage = this.moduleContextProvider;
        // Package info needs both the module context and the application info factory built just
        // above.
        this.packageInfoProvider = CachedProviders.cached(
                new PackageInfoFactory(moduleContextForPackage, applicationInfoFactory));
        BindingProvider<StageTracker> stageTracker = this.stageTrackerProvider;
        BindingProvider<Context> moduleContextForSignature = this.moduleContextProvider;
        // The signature result depends on the stage tracker, so the stage tracker block has to
        // stay above this line.
        this.signatureResultProvider = CachedProviders.cached(
                new SignatureResultFactory(stageTracker, moduleContextForSignature));
        BindingProvider<ClientState> clientStateForPreferences = this.clientStateProvider;
        this.userPreferencesProvider = new UserPreferencesFactory(clientInfoProvider, clientStateForPreferences);
        RequestContextFactory requestContextFactory = (RequestContextFactory) (this.requestContextProvider =
                new RequestContextFactory(mainRuntime));
        BindingProvider<TimeSource> timeSourceForPreferences = this.sharedComponent.timeSourceProvider;
        BindingProvider<ClientSignals> clientSignalsForPreferences = this.clientSignalsProvider;
        // The preference cache combines the shared time source, client signals and the request
        // context factory. The ad state holder below depends on it.
        BindingProvider preferenceCache = preferenceCacheProvider = CachedProviders.cached(
                new PreferenceCacheFactory(timeSourceForPreferences, clientSignalsForPreferences, requestContextFactory));
        BindingProvider<TimeSource> timeSourceForAdState = this.sharedComponent.timeSourceProvider;
        BindingProvider adState = this.adStateProvider = CachedProviders.cached(
                new AdStateHolderFactory(timeSourceForAdState, preferenceCache));
        // adIdentifierProvider is assigned inside the first argument. Java evaluates arguments
        // left to right, so the field is set before this call runs and before the adapter signal
        // source reads it further down.
        identifierSignalSourceProvider = IdentifierSignalSourceFactory.create(
                this.adIdentifierProvider = new AdIdentifierFactory(mainRuntime, adState),
                this.sharedComponent.sdkVersionProvider, this.adStateProvider, clientSessionProvider,
                this.requestContextProvider);
        DependencyGraph graphForConsent = this.sharedComponent;
        BindingProvider<CachedSignalSource<SharedSignal>> sharedSignalSource = graphForConsent.sharedSignalSourceProvider;
        BindingProvider<RequestContext> requestContextForConsent = this.requestContextProvider;
        BindingProvider<Context> clientContextForConsent = this.clientContextProvider;
        BindingProvider<ConsentState> consentState = graphForConsent.consentStateProvider;
        this.consentSignalSourceProvider = new ConsentSignalSourceFactory(sharedSignalSource, requestContextForConsent,
                clientContextForConsent, consentState);
        BindingProvider<RequestContext> requestContextForRequest = this.requestContextProvider;
        this.requestSignalSourceProvider = new RequestSignalSourceFactory(requestContextForRequest);
        // The set holds exactly one SDK version. createAdLoader mirrors it with a one-element
        // SingleElementSet for the device and version sources.
        SetProviderBuilder sdkVersions = SetProvider.builder(1, 0);
        SdkVersionFactory sdkVersionFactory = SdkVersionFactories.INSTANCE;
        sdkVersions.individualProviders.add(sdkVersionFactory);
        SetProvider sdkVersionSet = (SetProvider) (this.sdkVersionsProvider = sdkVersions.build());
        BindingProvider<ListeningExecutor> deviceExecutor = this.sharedComponent.deviceExecutorProvider;
        BindingProvider<Context> clientContextForDevice = this.clientContextProvider;
        this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(deviceExecutor, clientContextForDevice,
                sdkVersionSet);
        BindingProvider<String> adIdentifier = this.adIdentifierProvider;
        DependencyGraph graphForAdapters = this.sharedComponent;
        BindingProvider<ListeningExecutor> deviceExecutorForAdapters = graphForAdapters.deviceExecutorProvider;
        BindingProvider<AdapterRegistry> adapterRegistry = graphForAdapters.adapterRegistryProvider;
        this.adapterSignalSourceProvider = new AdapterSignalSourceFactory(adIdentifier, deviceExecutorForAdapters,
                adapterRegistry);
        BindingProvider<Context> moduleContextForSignals = this.moduleContextProvider;
        BackgroundExecutorProvider contextSignalExecutor = BackgroundExecutorProviders.INSTANCE;
        this.contextSignalSourceProvider = new ContextSignalSourceFactory(moduleContextForSignals,
                contextSignalExecutor);
        BindingProvider<Set<String>> sdkVersionsForSignal = this.sdkVersionsProvider;
        this.versionSignalSourceProvider = new VersionSignalSourceFactory(sdkVersionsForSignal);
        ExtrasFactory extrasFactory = (ExtrasFactory) (extrasProvider = new ExtrasFactory(mainRuntime));
        BackgroundExecutorProvider extrasExecutor = BackgroundExecutorProviders.INSTANCE;
        this.extrasSignalSourceProvider = new ExtrasSignalSourceFactory(extrasExecutor, extrasFactory);
        BindingProvider<Context> clientContextForNetwork = this.clientContextProvider;
        BackgroundExecutorProvider networkSignalExecutor = BackgroundExecutorProviders.INSTANCE;
        this.networkSignalSourceProvider = new NetworkSignalSourceFactory(clientContextForNetwork,
                networkSignalExecutor);
        BindingProvider<ApplicationInfo> applicationInfo = this.applicationInfoProvider;
        BindingProvider<PackageInfo> packageInfo = this.packageInfoProvider;
        this.packageSignalSourceProvider = new PackageSignalSourceFactory(applicationInfo, packageInfo);
        BindingProvider<Context> applicationContextForSlot = this.sharedComponent.applicationContextProvider;
        BindingProvider<String> slotId = this.slotIdProvider;
        this.slotSignalSourceProvider = new SlotSignalSourceFactory(applicationContextForSlot, slotId);
        BindingProvider<AppInfoModule> appInfoModule = this.appInfoModuleProvider;
        this.appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(appInfoModule);
        BackgroundExecutorProvider buildExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<RequestContext> requestContextForBuild = this.requestContextProvider;
        BindingProvider<VersionInfo> versionInfoForBuild = this.sharedComponent.versionInfoProvider;
        this.buildSignalSourceProvider = new BuildSignalSourceFactory(buildExecutor, requestContextForBuild,
                versionInfoForBuild);
        BackgroundExecutorProvider audioExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<Context> clientContextForAudio = this.clientContextProvider;
        this.audioSignalSourceProvider = new AudioSignalSourceFactory(audioExecutor, clientContextForAudio);
        BindingProvider<DeviceKeyStore> deviceKeyStore = this.sharedComponent.deviceKeyStoreProvider;
        BindingProvider<Context> clientContextForDeviceKey = this.clientContextProvider;
        BackgroundExecutorProvider deviceKeyExecutor = BackgroundExecutorProviders.INSTANCE;
        // The device key result is consumed by the signature signal source. createAdLoader reads
        // the same provider for its signature source.
        BindingProvider deviceKeyResult = deviceKeyResultProvider = CachedProviders.cached(
                new DeviceKeyResultFactory(deviceKeyStore, clientContextForDeviceKey, deviceKeyExecutor));
        BackgroundExecutorProvider signatureExecutor = BackgroundExecutorProviders.INSTANCE;
        this.signatureSignalSourceProvider = new SignatureSignalSourceFactory(deviceKeyResult,
                (BindingProvider) signatureExecutor);
        BackgroundExecutorProvider screenExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<Context> clientContextForScreen = this.clientContextProvider;
        BindingProvider<VersionInfo> versionInfoForScreen = this.sharedComponent.versionInfoProvider;
        this.screenSignalSourceProvider = new ScreenSignalSourceFactory(screenExecutor, clientContextForScreen,
                versionInfoForScreen);
        BackgroundExecutorProvider batteryExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<Context> clientContextForBattery = this.clientContextProvider;
        this.batterySignalSourceProvider = new BatterySignalSourceFactory(batteryExecutor, clientContextForBattery);
        BackgroundExecutorProvider localeExecutor = BackgroundExecutorProviders.INSTANCE;
        this.localeSignalSourceProvider = new LocaleSignalSourceFactory(localeExecutor);
        BindingProvider<StorageStats> storageStats = this.sharedComponent.storageStatsProvider;
        BackgroundExecutorProvider storageExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<Context> clientContextForStorage = this.clientContextProvider;
        this.storageSignalSourceProvider = new StorageSignalSourceFactory(storageStats, storageExecutor,
                clientContextForStorage);
        BackgroundExecutorProvider timeExecutor = BackgroundExecutorProviders.INSTANCE;
        this.timeSignalSourceProvider = new TimeSignalSourceFactory(timeExecutor);
        BackgroundExecutorProvider trackingExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<TrackingState> trackingState = this.sharedComponent.trackingStateProvider;
        this.trackingSignalSourceProvider = new TrackingSignalSourceFactory(trackingExecutor, trackingState);
        BackgroundExecutorProvider consentStateExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<ConsentState> consentStateForSignal = this.sharedComponent.consentStateProvider;
        consentStateSignalSourceProvider = new ConsentStateSignalSourceFactory((BindingProvider) consentStateExecutor,
                consentStateForSignal);
        DependencyGraph graphForAdId = this.sharedComponent;
        advertisingIdSignalSourceProvider = AdvertisingIdSignalSourceFactory.create(graphForAdId.adIdClientProvider,
                graphForAdId.scheduledExecutorProvider, this.userPreferencesProvider, this.applicationInfoProvider,
                this.requestContextProvider);
        BindingProvider<AdapterRegistry> adapterRegistryForSnapshot = this.sharedComponent.adapterRegistryProvider;
        // The adapter snapshot is shared by the attestation source here and by the one built in
        // createAdLoader.
        BindingProvider adapterSnapshot = adapterSnapshotProvider = CachedProviders.cached(
                new AdapterSnapshotFactory(adapterRegistryForSnapshot));
        BackgroundExecutorProvider attestationExecutor = BackgroundExecutorProviders.INSTANCE;
        DependencyGraph graphForAttestation = this.sharedComponent;
        attestationSignalSourceProvider = AttestationSignalSourceFactory.create(attestationExecutor,
                graphForAttestation.scheduledExecutorProvider, SdkVersionFactories.INSTANCE,
                graphForAttestation.attestationServiceProvider, this.moduleContextProvider, this.requestContextProvider,
                adapterSnapshot);
        BindingProvider<Context> clientContextForAppSetId = this.clientContextProvider;
        BindingProvider<ScheduledExecutorService> scheduledExecutorForAppSetId =
                this.sharedComponent.scheduledExecutorProvider;
        BackgroundExecutorProvider appSetIdExecutor = BackgroundExecutorProviders.INSTANCE;
        appSetIdSignalSourceProvider = new AppSetIdSignalSourceFactory(clientContextForAppSetId,
                scheduledExecutorForAppSetId, (BindingProvider) appSetIdExecutor);
        BackgroundExecutorProvider memoryExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<Context> clientContextForMemory = this.clientContextProvider;
        memorySignalSourceProvider = new MemorySignalSourceFactory(memoryExecutor, clientContextForMemory);
        InstanceProvider settingsInstance = (InstanceProvider) (settingsModuleProvider =
                InstanceProviders.wrap(settingsProvider));
        settingsSignalSourceProvider = new SettingsSignalSourceFactory(settingsInstance);
        BindingProvider<String> requestIdForSignal = this.requestIdProvider;
        requestIdSignalSourceProvider = new RequestIdSignalSourceFactory(requestIdForSignal);
        BackgroundExecutorProvider experimentExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<ExperimentStore> experimentStore = this.sharedComponent.experimentStoreProvider;
        BindingProvider<RequestContext> requestContextForExperiments = this.requestContextProvider;
        SdkVersionFactory sdkVersionForExperiments = SdkVersionFactories.INSTANCE;
        experimentSignalSourceProvider = new ExperimentSignalSourceFactory(experimentExecutor, experimentStore,
                requestContextForExperiments, sdkVersionForExperiments);
        // Every signal source whose output is merged into the request bundle.
        SetProviderBuilder signalSources = SetProvider.builder(31, 0);
        // Thirty-one individual entries follow, matching builder(31, 0); none are collections.
        // createAdLoader builds the same 31 sources by hand: six named ones plus a 25-slot array.
        // Adding or removing a source here needs the same change there.
        BindingProvider<IdentifierSignalSource> identifierEntry = identifierSignalSourceProvider;
        signalSources.individualProviders.add(identifierEntry);
        BindingProvider<ConsentSignalSource> consentEntry = this.consentSignalSourceProvider;
        signalSources.individualProviders.add(consentEntry);
        BindingProvider<RequestSignalSource> requestEntry = this.requestSignalSourceProvider;
        signalSources.individualProviders.add(requestEntry);
        BindingProvider<DeviceSignalSource> deviceEntry = this.deviceSignalSourceProvider;
        signalSources.individualProviders.add(deviceEntry);
        BindingProvider<AdapterSignalSource> adapterEntry = this.adapterSignalSourceProvider;
        signalSources.individualProviders.add(adapterEntry);
        BindingProvider<ContextSignalSource> contextEntry = this.contextSignalSourceProvider;
        signalSources.individualProviders.add(contextEntry);
        BindingProvider versionEntry = this.versionSignalSourceProvider;
        signalSources.individualProviders.add(versionEntry);
        BindingProvider<ExtrasSignalSource> extrasEntry = this.extrasSignalSourceProvider;
        signalSources.individualProviders.add(extrasEntry);
        BindingProvider<NetworkSignalSource> networkEntry = this.networkSignalSourceProvider;
        signalSources.individualProviders.add(networkEntry);
        BindingProvider<PackageSignalSource> packageEntry = this.packageSignalSourceProvider;
        signalSources.individualProviders.add(packageEntry);
        BindingProvider<SlotSignalSource> slotEntry = this.slotSignalSourceProvider;
        signalSources.individualProviders.add(slotEntry);
        BindingProvider<AppInfoSignalSource> appInfoEntry = this.appInfoSignalSourceProvider;
        signalSources.individualProviders.add(appInfoEntry);
        BindingProvider<BuildSignalSource> buildEntry = this.buildSignalSourceProvider;
        signalSources.individualProviders.add(buildEntry);
        BindingProvider<AudioSignalSource> audioEntry = this.audioSignalSourceProvider;
        signalSources.individualProviders.add(audioEntry);
        BindingProvider<SignatureSignalSource> signatureEntry = this.signatureSignalSourceProvider;
        signalSources.individualProviders.add(signatureEntry);
        BindingProvider<ScreenSignalSource> screenEntry = this.screenSignalSourceProvider;
        signalSources.individualProviders.add(screenEntry);
        // The shared and inherited sources are taken from sharedComponent as they are, not built
        // by this component.
        BindingProvider<CachedSignalSource<SharedSignal>> sharedSignalEntry =
                this.sharedComponent.sharedSignalSourceProvider;
        signalSources.individualProviders.add(sharedSignalEntry);
        BindingProvider<BatterySignalSource> batteryEntry = this.batterySignalSourceProvider;
        signalSources.individualProviders.add(batteryEntry);
        BindingProvider<CachedSignalSource<InheritedSignal>> inheritedSignalEntry =
                this.sharedComponent.inheritedSignalSourceProvider;
        signalSources.individualProviders.add(inheritedSignalEntry);
        BindingProvider<LocaleSignalSource> localeEntry = this.localeSignalSourceProvider;
        signalSources.individualProviders.add(localeEntry);
        BindingProvider<StorageSignalSource> storageEntry = this.storageSignalSourceProvider;
        signalSources.individualProviders.add(storageEntry);
        BindingProvider<TimeSignalSource> timeEntry = this.timeSignalSourceProvider;
        signalSources.individualProviders.add(timeEntry);
        BindingProvider<TrackingSignalSource> trackingEntry = this.trackingSignalSourceProvider;
        signalSources.individualProviders.add(trackingEntry);
        BindingProvider<ConsentStateSignalSource> consentStateEntry = consentStateSignalSourceProvider;
        signalSources.individualProviders.add(consentStateEntry);
        BindingProvider<AdvertisingIdSignalSource> advertisingIdEntry = advertisingIdSignalSourceProvider;
        signalSources.individualProviders.add(advertisingIdEntry);
        BindingProvider<AttestationSignalSource> attestationEntry = attestationSignalSourceProvider;
        signalSources.individualProviders.add(attestationEntry);
        BindingProvider<AppSetIdSignalSource> appSetIdEntry = appSetIdSignalSourceProvider;
        signalSources.individualProviders.add(appSetIdEntry);
        BindingProvider<MemorySignalSource> memoryEntry = memorySignalSourceProvider;
        signalSources.individualProviders.add(memoryEntry);
        BindingProvider<SettingsSignalSource> settingsEntry = settingsSignalSourceProvider;
        signalSources.individualProviders.add(settingsEntry);
        BindingProvider<RequestIdSignalSource> requestIdEntry = requestIdSignalSourceProvider;
        signalSources.individualProviders.add(requestIdEntry);
        BindingProvider<ExperimentSignalSource> experimentEntry = experimentSignalSourceProvider;
        signalSources.individualProviders.add(experimentEntry);
        // The aggregator sees only this set. A source held in a field but not added above
        // contributes nothing to the merged bundle.
        SetProvider signalSourceSet = (SetProvider) (signalSourcesProvider = signalSources.build());
        BackgroundExecutorProvider aggregatorExecutor = BackgroundExecutorProviders.INSTANCE;
        SignalAggregatorFactory signalAggregatorFactory = (SignalAggregatorFactory) (signalAggregatorProvider =
                new SignalAggregatorFactory<>((BindingProvider) aggregatorExecutor, signalSourceSet));
        // Argument order matches the RequestParameters constructor used in createAdLoader. The
        // order is tracker, version info, application info, package name, experiment ids, package
        // info, signature result, preferences, request id, aggregator.
        requestParametersProvider = RequestParametersFactory.create(this.stageTrackerProvider,
                this.sharedComponent.versionInfoProvider, this.applicationInfoProvider, packageNameProvider,
                ExperimentIdListFactory.INSTANCE, this.packageInfoProvider, this.signatureResultProvider,
                this.userPreferencesProvider, this.requestIdProvider, signalAggregatorFactory);
        BindingProvider<Context> clientContextForHttp = this.clientContextProvider;
        HttpClientConfigFactory httpClientConfigFactory = (HttpClientConfigFactory) (httpClientConfigProvider =
                new HttpClientConfigFactory(clientContextForHttp));
        BindingProvider<ListeningExecutor> networkExecutor = this.sharedComponent.networkExecutorProvider;
        HttpClientFactory httpClientFactory = (HttpClientFactory) (httpClientProvider =
                new HttpClientFactory(httpClientConfigFactory, networkExecutor));
        BindingProvider<Context> clientContextForSender = this.clientContextProvider;
        BindingProvider<RequestParameters> requestParameters = requestParametersProvider;
        BindingProvider<QueryCache> queryCacheForSender = this.queryCacheProvider;
        AdRequestSenderFactory adRequestSenderFactory = (AdRequestSenderFactory) (adRequestSenderProvider =
                new AdRequestSenderFactory(clientContextForSender, requestParameters, queryCacheForSender,
                        httpClientFactory));
        // The request queue wraps the sender. Both the queue event listener and the queue activity
        // listener read adRequestQueueProvider, so it must be assigned before either.
        BindingProvider adRequestQueue = adRequestQueueProvider = CachedProviders.cached(
                new AdRequestQueueFactory(adRequestSenderFactory));
        BackgroundExecutorProvider queueExecutor = BackgroundExecutorProviders.INSTANCE;
        queueEventListenerProvider = CachedProviders.cached(
                new QueueEventListenerFactory(adRequestQueue, (BindingProvider) queueExecutor));
        // Four individual and two collection providers, matching builder(4, 2). The queue listener
        // is an individual entry even though it is added after the two collections.
        SetProviderBuilder adEventListeners = SetProvider.builder(4, 2);
        BindingProvider<ListenerEntry<AdEventListener>> sessionEventListener = this.sessionEventListenerProvider;
        adEventListeners.individualProviders.add(sessionEventListener);
        BindingProvider<ListenerEntry<AdEventListener>> reporterEventListener = this.reporterEventListenerProvider;
        adEventListeners.individualProviders.add(reporterEventListener);
        BindingProvider<ListenerEntry<AdEventListener>> monitorEventListener = this.monitorEventListenerProvider;
        adEventListeners.individualProviders.add(monitorEventListener);
        BindingProvider<Set<ListenerEntry<AdEventListener>>> timingEventListeners = this.timingEventListenersProvider;
        adEventListeners.collectionProviders.add(timingEventListeners);
        BindingProvider<Set<ListenerEntry<AdEventListener>>> moduleEventListeners = this.moduleEventListenersProvider;
        adEventListeners.collectionProviders.add(moduleEventListeners);
        BindingProvider<ListenerEntry<AdEventListener>> queueEventListener = queueEventListenerProvider;
        adEventListeners.individualProviders.add(queueEventListener);
        SetProvider adEventListenerSet = (SetProvider) (adEventListenersProvider = adEventListeners.build());
        // The dispatcher gets listenerModule and the combined event set. getAdEventDispatcher and
        // the render step in createAdLoader both read this provider.
        adEventDispatcherProvider = CachedProviders.cached(new AdEventDispatcherFactory(listenerModule,
                adEventListenerSet));
        BindingProvider<EventReporter> eventReporterForRequests = this.eventReporterProvider;
        BackgroundExecutorProvider reporterRequestExecutor = BackgroundExecutorProviders.INSTANCE;
        reporterRequestListenerProvider = CachedProviders.cached(
                new ReporterRequestListenerFactory(eventReporterForRequests, (BindingProvider) reporterRequestExecutor));
        BindingProvider<Context> clientContextForPreloader = this.clientContextProvider;
        BindingProvider<RequestContext> requestContextForPreloader = this.requestContextProvider;
        DependencyGraph graphForPreloader = this.sharedComponent;
        BindingProvider adPreloader = adPreloaderProvider = CachedProviders.cached(AdPreloaderFactory.create(
                clientContextForPreloader, requestContextForPreloader, graphForPreloader.versionInfoProvider,
                this.userPreferencesProvider, graphForPreloader.preloadConfigProvider));
        // Pairs preloaderModule with the preloader provider assigned just above.
        preloaderRequestListenerProvider = CachedProviders.cached(
                new PreloaderRequestListenerFactory(preloaderModule, adPreloader));
        BindingProvider<SignalMonitor> signalMonitorForRequests = this.signalMonitorProvider;
        BackgroundExecutorProvider monitorRequestExecutor = BackgroundExecutorProviders.INSTANCE;
        monitorRequestListenerProvider = CachedProviders.cached(
                new MonitorRequestListenerFactory(signalMonitorForRequests, (BindingProvider) monitorRequestExecutor));
        BindingProvider<Context> clientContextForStorageMonitor = this.clientContextProvider;
        BindingProvider<StorageStats> storageStatsForMonitor = this.sharedComponent.storageStatsProvider;
        StorageMonitorFactory storageMonitorFactory = (StorageMonitorFactory) (storageMonitorProvider =
                new StorageMonitorFactory(clientContextForStorageMonitor, storageStatsForMonitor));
        BackgroundExecutorProvider storageRequestExecutor = BackgroundExecutorProviders.INSTANCE;
        storageRequestListenerProvider = CachedProviders.cached(
                new StorageRequestListenerFactory(storageMonitorFactory, (BindingProvider) storageRequestExecutor));
        DependencyGraph graphForNetworkStatus = this.sharedComponent;
        // All six inputs come from sharedComponent, and the result is not wrapped in
        // CachedProviders.cached. The connection checker and createAdLoader read this provider.
        this.networkStatusProvider = NetworkStatusFactory.create(graphForNetworkStatus.applicationContextProvider,
                graphForNetworkStatus.executorProvider, NetworkCallbackFactory.INSTANCE,
                graphForNetworkStatus.networkConfigProvider, graphForNetworkStatus.networkManagerProvider,
                graphForNetworkStatus.networkStateProvider);
        BindingProvider<UserPreferences> userPreferences = this.userPreferencesProvider;
        // createAdLoader takes this handler from the provider for its content-URL setting. The
        // other setting handlers are created there per loader.
        contentUrlOptOutSettingProvider = CachedProviders.cached(new ContentUrlOptOutSettingFactory(userPreferences));
        DependencyGraph graphForRendering = this.sharedComponent;
        BindingProvider<RendererPool> rendererPool = graphForRendering.rendererPoolProvider;
        BindingProvider<ViewFactory> viewFactory = graphForRendering.viewFactoryProvider;
        BindingProvider<RenderSettings> renderSettings = graphForRendering.renderSettingsProvider;
        this.renderConfigProvider = new RenderConfigFactory(rendererPool, viewFactory, renderSettings);
        BindingProvider renderState = renderStateProvider = CachedProviders.cached(RenderStateFactory.INSTANCE);
        BindingProvider<TimeSource> timeSourceForRenderer = this.sharedComponent.timeSourceProvider;
        BindingProvider<RenderConfig> renderConfig = this.renderConfigProvider;
        this.rendererProvider = CachedProviders.cached(new RendererFactory(listenerModule, timeSourceForRenderer,
                renderConfig, renderState));
        DisplaySpecFactory displaySpecFactory = (DisplaySpecFactory) (displaySpecProvider =
                new DisplaySpecFactory(mainRuntime));
        BindingProvider<Renderer> renderer = this.rendererProvider;
        DependencyGraph graphForTracker = this.sharedComponent;
        rendererTrackerProvider = CachedProviders.cached(RendererTrackerFactory.create(renderer,
                graphForTracker.versionInfoProvider, this.adIdentifierProvider, graphForTracker.sdkVersionProvider,
                this.moduleContextProvider, displaySpecFactory, graphForTracker.timeSourceProvider,
                graphForTracker.deviceKeyStoreProvider));
        // Hands this component out as a binding before the constructor has returned. Every field
        // assigned below this statement, starting with adLoadCounterProvider, is still null at
        // this moment. Anything that read them through the component during construction would see
        // null.
        this.componentProvider = InstanceProviders.of(this);
        adLoadCounterProvider = CachedProviders.cached(AdLoadCounterFactory.INSTANCE);
        BindingProvider<SessionConfig> sessionConfig = this.sharedComponent.sessionConfigProvider;
        SessionConfigFactory sessionConfigFactory = (SessionConfigFactory) (sessionConfigProvider =
                new SessionConfigFactory(sessionConfig));
        RendererOptionsFactory rendererOptions = RendererOptionsFactories.INSTANCE;
        BindingProvider<Context> moduleContextForRenderer = this.moduleContextProvider;
        DependencyGraph graphForFirstParty = this.sharedComponent;
        BindingProvider firstPartyRenderer = firstPartyRendererProvider = CachedProviders.cached(
                FirstPartyRendererFactory.create(rendererOptions, moduleContextForRenderer,
                        graphForFirstParty.deviceKeyStoreProvider, adLoadCounterProvider,
                        graphForFirstParty.versionInfoProvider, graphForFirstParty.rendererCacheProvider,
                        this.eventLoggerProvider, sessionConfigFactory, RendererFlagsFactory.INSTANCE));
        BindingProvider<AppComponentBase> component = this.componentProvider;
        BindingProvider<Context> moduleContextForAppOpen = this.moduleContextProvider;
        BindingProvider<Executor> executor = this.sharedComponent.executorProvider;
        this.appOpenRendererProvider = new AppOpenRendererFactory(component, moduleContextForAppOpen, executor,
                firstPartyRenderer);
        // Size 1 matches the single renderer entry put below. The registry built from this map
        // holds only the app-open renderer.
        MapProviderBuilder adRenderers = MapProvider.builder(1);
        BindingProvider<AppOpenRenderer> appOpenRenderer = this.appOpenRendererProvider;
        LinkedHashMap rendererEntries = adRenderers.entries;
        // The literal key cannot be null, so only the provider check that follows can fail.
        // Entries are written into the builder's LinkedHashMap directly here instead of through
        // put, and these checks run before the write.
        Provisions.checkNotNull("FirstPartyRendererAppOpen", "key");
        Provisions.checkNotNull(appOpenRenderer, "provider");
        rendererEntries.put("FirstPartyRendererAppOpen", appOpenRenderer);
        MapProvider adRendererMap = (MapProvider) (adRenderersProvider = adRenderers.build());
        adRendererRegistryProvider = CachedProviders.cached(new AdRendererRegistryFactory<>(adRendererMap));
        BindingProvider<EventReporter> eventReporterForResponses = this.eventReporterProvider;
        BackgroundExecutorProvider responseExecutor = BackgroundExecutorProviders.INSTANCE;
        this.reporterResponseListenerProvider = CachedProviders.cached(
                new ReporterResponseListenerFactory(eventReporterForResponses, (BindingProvider) responseExecutor));
        // One individual response listener, matching builder(1, 0).
        SetProviderBuilder responseListeners = SetProvider.builder(1, 0);
        BindingProvider<ListenerEntry<ResponseListener>> reporterResponseListener =
                this.reporterResponseListenerProvider;
        responseListeners.individualProviders.add(reporterResponseListener);
        SetProvider responseListenerSet = (SetProvider) (responseListenersProvider = responseListeners.build());
        responseListenerSetProvider = CachedProviders.cached(new ResponseListenerSetFactory(responseListenerSet));
        BindingProvider<Context> moduleContextForConnection = this.moduleContextProvider;
        ConnectionInfoFactory connectionInfoFactory = (ConnectionInfoFactory) (connectionInfoProvider =
                new ConnectionInfoFactory(moduleContextForConnection));
        LightExecutorProvider lightExecutor = LightExecutorProviders.INSTANCE;
        BackgroundExecutorProvider connectionExecutor = BackgroundExecutorProviders.INSTANCE;
        BindingProvider<NetworkStatus> networkStatus = this.networkStatusProvider;
        // Same four inputs, in the same order, as the ConnectionChecker built by hand in
        // createAdLoader.
        ConnectionCheckerFactory connectionCheckerFactory = (ConnectionCheckerFactory) (connectionCheckerProvider =
                new ConnectionCheckerFactory(lightExecutor, connectionExecutor, connectionInfoFactory, networkStatus));
        // createAdLoader registers this provider under the single key "Network" for the adapter
        // step.
        networkAdapterProvider = NetworkAdapterFactory.create(this.requestContextProvider, connectionCheckerFactory,
                BackgroundExecutorProviders.INSTANCE, this.sharedComponent.scheduledExecutorProvider,
                this.queryCacheProvider);
        BindingProvider<TimingRecorder> timingRecorderForShow = this.timingRecorderProvider;
        BackgroundExecutorProvider showExecutor = BackgroundExecutorProviders.INSTANCE;
        timingShowListenersProvider = new TimingShowListenersFactory(executorModule, timingRecorderForShow,
                (BindingProvider) showExecutor);
        showListenersProvider = new ShowListenersFactory(listenerModule);
        BindingProvider<AdStateHolder> adStateForImpressions = this.adStateProvider;
        // The impression, click, open and activity state listeners all pair networkModule with the
        // ad state binding. Only the activity one is wrapped in CachedProviders.cached.
        stateImpressionListenerProvider = new StateImpressionListenerFactory(networkModule, adStateForImpressions);
        BindingProvider<TimingRecorder> timingRecorderForImpressions = this.timingRecorderProvider;
        BackgroundExecutorProvider impressionExecutor = BackgroundExecutorProviders.INSTANCE;
        timingImpressionListenersProvider = new TimingImpressionListenersFactory(executorModule,
                timingRecorderForImpressions, (BindingProvider) impressionExecutor);
        impressionListenersProvider = new ImpressionListenersFactory(listenerModule);
        BindingProvider<AdStateHolder> adStateForClicks = this.adStateProvider;
        stateClickListenerProvider = new StateClickListenerFactory(networkModule, adStateForClicks);
        BindingProvider<EventReporter> eventReporterForClicks = this.eventReporterProvider;
        BackgroundExecutorProvider reporterClickExecutor = BackgroundExecutorProviders.INSTANCE;
        reporterClickListenerProvider = CachedProviders.cached(
                new ReporterClickListenerFactory(eventReporterForClicks, (BindingProvider) reporterClickExecutor));
        BindingProvider<TimingRecorder> timingRecorderForClicks = this.timingRecorderProvider;
        BackgroundExecutorProvider timingClickExecutor = BackgroundExecutorProviders.INSTANCE;
        timingClickListenersProvider = new TimingClickListenersFactory(executorModule, timingRecorderForClicks,
                (BindingProvider) timingClickExecutor);
        clickListenersProvider = new ClickListenersFactory(listenerModule);
        BindingProvider<AdStateHolder> adStateForOpens = this.adStateProvider;
        stateOpenListenerProvider = new StateOpenListenerFactory(networkModule, adStateForOpens);
        BindingProvider<EventReporter> eventReporterForOpens = this.eventReporterProvider;
        BackgroundExecutorProvider reporterOpenExecutor = BackgroundExecutorProviders.INSTANCE;
        reporterOpenListenerProvider = CachedProviders.cached(
                new ReporterOpenListenerFactory(eventReporterForOpens, (BindingProvider) reporterOpenExecutor));
        BindingProvider<TimingRecorder> timingRecorderForOpens = this.timingRecorderProvider;
        BackgroundExecutorProvider timingOpenExecutor = BackgroundExecutorProviders.INSTANCE;
        timingOpenListenersProvider = new TimingOpenListenersFactory(executorModule, timingRecorderForOpens,
                (BindingProvider) timingOpenExecutor);
        openListenersProvider = new OpenListenersFactory(listenerModule);
        closeListenersProvider = new CloseListenersFactory(listenerModule);
        leaveListenersProvider = new LeaveListenersFactory(listenerModule);
        BindingProvider<AdStateHolder> adStateForActivity = this.adStateProvider;
        stateActivityListenerProvider = CachedProviders.cached(
                new StateActivityListenerFactory(networkModule, adStateForActivity));
        BindingProvider<EventReporter> eventReporterForActivity = this.eventReporterProvider;
        BackgroundExecutorProvider reporterActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        reporterActivityListenerProvider = CachedProviders.cached(
                new ReporterActivityListenerFactory(eventReporterForActivity, (BindingProvider) reporterActivityExecutor));
        BindingProvider<SignalMonitor> signalMonitorForActivity = this.signalMonitorProvider;
        BackgroundExecutorProvider monitorActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        monitorActivityListenerProvider = CachedProviders.cached(
                new MonitorActivityListenerFactory(signalMonitorForActivity, (BindingProvider) monitorActivityExecutor));
        BindingProvider<TimingRecorder> timingRecorderForActivity = this.timingRecorderProvider;
        BackgroundExecutorProvider timingActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        timingActivityListenersProvider = new TimingActivityListenersFactory(executorModule, timingRecorderForActivity,
                (BindingProvider) timingActivityExecutor);
        activityListenersProvider = new ActivityListenersFactory(listenerModule);
        extraActivityListenersProvider = new ExtraActivityListenersFactory(listenerModule);
        BindingProvider<AdRequestQueue> adRequestQueueForActivity = adRequestQueueProvider;
        BackgroundExecutorProvider queueActivityExecutor = BackgroundExecutorProviders.INSTANCE;
        queueActivityListenerProvider = CachedProviders.cached(
                new QueueActivityListenerFactory(adRequestQueueForActivity, (BindingProvider) queueActivityExecutor));
        pauseListenersProvider = new PauseListenersFactory(listenerModule);
        BindingProvider<TimingRecorder> timingRecorderForAppEvents = this.timingRecorderProvider;
        BackgroundExecutorProvider appEventExecutor = BackgroundExecutorProviders.INSTANCE;
        timingAppEventListenersProvider = new TimingAppEventListenersFactory(executorModule, timingRecorderForAppEvents,
                (BindingProvider) appEventExecutor);
        appEventListenersProvider = new AppEventListenersFactory(listenerModule);
        // No individual providers and two collection providers, matching builder(0, 2).
        SetProviderBuilder allAppEventListeners = SetProvider.builder(0, 2);
        BindingProvider<Set<ListenerEntry<AppEventListener>>> timingAppEventListeners = timingAppEventListenersProvider;
        allAppEventListeners.collectionProviders.add(timingAppEventListeners);
        BindingProvider<Set<ListenerEntry<AppEventListener>>> appEventListeners = appEventListenersProvider;
        allAppEventListeners.collectionProviders.add(appEventListeners);
        SetProvider appEventListenerSet = (SetProvider) (allAppEventListenersProvider = allAppEventListeners.build());
        appEventListenerSetProvider = CachedProviders.cached(new AppEventListenerSetFactory(appEventListenerSet));
        metadataListenersProvider = new MetadataListenersFactory(listenerModule);
        videoCallbacksProvider = new VideoCallbacksFactory(listenerModule);
        failureListenersProvider = new FailureListenersFactory(listenerModule);
        rewardListenersProvider = new RewardListenersFactory(listenerModule);
        // No individual providers and one collection provider, matching builder(0, 1).
        SetProviderBuilder allRewardListeners = SetProvider.builder(0, 1);
        BindingProvider<Set<ListenerEntry<RewardListener>>> rewardListeners = rewardListenersProvider;
        allRewardListeners.collectionProviders.add(rewardListeners);
        SetProvider rewardListenerSet = (SetProvider) (allRewardListenersProvider = allRewardListeners.build());
        this.rewardListenerSetProvider = CachedProviders.cached(new RewardListenerSetFactory(rewardListenerSet));
        disposeListenersProvider = new DisposeListenersFactory(listenerModule);
        this.windowListenersProvider = new WindowListenersFactory(listenerModule);
    }

    @Override
    public final AdConfiguration getConfiguration() {
        // Returns the module's field directly with no provider in between. Each call reads the
        // field's current value.
        return listenerModule.configuration;
    }

    /**
     * Builds a loader mostly from objects constructed here with new, not resolved through the
     * provider fields. Shared pieces still come from the providers wired in the constructor, such
     * as the stage tracker, renderer, dispatcher, query cache and render state. If the inputs of a
     * factory in the constructor change, the matching construction here has to change with them.
     */
    @Override
    public final AdLoader<LoadedAd> createAdLoader() {
        // The request listener set is built twice: once here for the load pipeline and again for
        // the adapter step. Each call to createRequestListeners returns a new RequestListenerSet.
        RequestListenerSet requestListeners = createRequestListeners();
        RequestContext requestContext = RequestContextFactory.provide(mainRuntime);
        ListeningExecutor lightExecutor = LightExecutorProvider.provideExecutor();
        ListeningExecutor backgroundExecutor = BackgroundExecutorProvider.provideExecutor();
        ConnectionInfo connectionInfo = ConnectionInfoFactory.provide(moduleContextProvider.get());
        // get() is not called on the network status provider here. The provider itself is handed
        // to CachedProviders.lazy, and the viewability step below gets its own wrapper of the same
        // provider.
        LazyValue networkStatus = CachedProviders.lazy(networkStatusProvider);
        // Arguments mirror NetworkAdapterFactory.create in the constructor, with the request
        // listeners added in front. The order is request context, connection checker, background
        // executor, scheduled executor, query cache.
        LoadPipeline loadPipeline = Provisions.provideLoadPipeline(requestListeners, requestContext,
                new ConnectionChecker(lightExecutor, backgroundExecutor, connectionInfo, networkStatus),
                BackgroundExecutorProvider.provideExecutor(), sharedComponent.scheduledExecutorProvider.get(),
                queryCacheProvider.get());
        Context clientContext = getClientContext();
        VersionInfo versionInfo = VersionInfoFactory.provide(sharedComponent.baseModule);
        // Each RequestContextFactory.provide(mainRuntime) call here is separate. The loader, the
        // preconditions and several signal sources each receive their own call's result, as
        // getRequestContext does.
        RequestContext preconditionsContext = RequestContextFactory.provide(mainRuntime);
        ListeningExecutor preconditionsExecutor = BackgroundExecutorProvider.provideExecutor();
        LoadPreconditions loadPreconditions = new LoadPreconditions(clientContext, versionInfo, preconditionsContext,
                preconditionsExecutor);
        RequestContext loaderContext = RequestContextFactory.provide(mainRuntime);
        // The stage tracker provider is read three times in this method: for the loader, for the
        // render step and for the request parameters.
        StageTracker stageTracker = stageTrackerProvider.get();
        Context moduleContext = moduleContextProvider.get();
        CookieSetting cookieSetting = new CookieSetting(moduleContext);
        TrackingState trackingState = sharedComponent.trackingStateProvider.get();
        RenderInBrowserSetting renderInBrowserSetting = new RenderInBrowserSetting(trackingState);
        SettingHandler contentUrlOptOutSetting = contentUrlOptOutSettingProvider.get();
        UserPreferences userPreferences = getUserPreferences();
        // The registry receives exactly these four handlers under fixed string keys. Only the
        // content-URL handler comes from a provider; the other three are created for each loader.
        CompactMap settingHandlers = CompactMap.of("setCookie", cookieSetting, "setRenderInBrowser",
                renderInBrowserSetting, "contentUrlOptedOutSetting", contentUrlOptOutSetting,
                "contentVerticalOptedOutSetting", new ContentVerticalOptOutSetting(userPreferences));
        SettingHandlerRegistry settingHandlerRegistry = new SettingHandlerRegistry(settingHandlers);
        // Argument order: stage tracker, renderer, dispatcher, renderer tracker, render queue,
        // renderer registry, background executor, scheduled executor, render state.
        RenderStep renderStep = Provisions.provideRenderStep(stageTrackerProvider.get(), rendererProvider.get(),
                adEventDispatcherProvider.get(), rendererTrackerProvider.get(),
                sharedComponent.renderQueueProvider.get(), adRendererRegistryProvider.get(),
                BackgroundExecutorProvider.provideExecutor(), sharedComponent.scheduledExecutorProvider.get(),
                renderStateProvider.get());
        ResponseListenerSet responseListeners = responseListenerSetProvider.get();
        ContextModule contextModule = this.contextProvider;
        ListeningExecutor viewabilityExecutor = BackgroundExecutorProvider.provideExecutor();
        Context baseContext = BaseContextFactory.provide(sharedComponent.baseModule);
        ViewabilityChecker viewabilityChecker = new ViewabilityChecker(baseContext);
        LazyValue viewabilityNetworkStatus = CachedProviders.lazy(networkStatusProvider);
        // Viewability uses the base context from baseModule, not the client or module context. It
        // also gets its own wrapper of the network status provider.
        ViewabilityStep viewabilityStep = new ViewabilityStep(viewabilityExecutor, viewabilityChecker,
                viewabilityNetworkStatus);
        StageTracker parametersTracker = stageTrackerProvider.get();
        VersionInfo parametersVersionInfo = VersionInfoFactory.provide(sharedComponent.baseModule);
        ApplicationInfo applicationInfo = getApplicationInfo();
        String packageName = PackageNameFactory.provide(getClientContext());
        List<String> experimentIds = ExperimentIdList.provide();
        PackageInfo packageInfo = packageInfoProvider.get();
        // The signature result is wrapped with CachedProviders.lazy instead of calling get(). The
        // other request parameters are resolved here.
        LazyValue signatureResult = CachedProviders.lazy(signatureResultProvider);
        UserPreferences parametersPreferences = getUserPreferences();
        // The same requestIdProvider is read again for the request-id signal source. The
        // parameters and that signal therefore draw on one binding.
        String requestId = requestIdProvider.get();
        ListeningExecutor aggregatorExecutor = BackgroundExecutorProvider.provideExecutor();
        // The ad state provider is read three times in this block. The identifier string is
        // derived from it for both the identifier source and the adapter source.
        String adIdentifier = AdIdentifierFactory.provide(adStateProvider.get());
        String sdkVersion = sharedComponent.sdkVersionProvider.get();
        AdStateHolder adState = adStateProvider.get();
        ClientSession clientSession = clientSessionProvider.get();
        RequestContext identifierContext = RequestContextFactory.provide(mainRuntime);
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
        // A new one-element set for this source, mirroring the single-entry SDK version set wired
        // in the constructor.
        String deviceSdkVersion = SdkVersionFactory.provide();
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
        // Twenty-five slots, one per signal source after the six passed by name to CompactSet.of.
        // Every index from 0 to 24 is assigned below, in the same order the constructor adds its
        // sources from the version entry onward. Adding a source means growing this length and
        // filling the new slot.
        SignalSource[] sources = new SignalSource[25];
        String versionSdkVersion = SdkVersionFactory.provide();
        SingleElementSet versionSdkVersions = new SingleElementSet<>(versionSdkVersion);
        sources[0] = new VersionSignalSource(versionSdkVersions);
        ListeningExecutor extrasExecutor = BackgroundExecutorProvider.provideExecutor();
        // Extras and the slot id are read straight off mainRuntime, the same module the
        // constructor's ExtrasFactory and SlotIdFactory take.
        Bundle extras = mainRuntime.extras;
        sources[1] = new ExtrasSignalSource(extrasExecutor, extras);
        Context networkContext = getClientContext();
        ListeningExecutor networkExecutor = BackgroundExecutorProvider.provideExecutor();
        sources[2] = new NetworkSignalSource(networkContext, networkExecutor);
        ApplicationInfo packageApplicationInfo = getApplicationInfo();
        PackageInfo packageSignalInfo = packageInfoProvider.get();
        sources[3] = new PackageSignalSource(packageApplicationInfo, packageSignalInfo);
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
        ListenableResult<String> deviceKeyResult = this.deviceKeyResultProvider.get();
        ListeningExecutor signatureExecutor = BackgroundExecutorProvider.provideExecutor();
        sources[8] = new SignatureSignalSource(deviceKeyResult, signatureExecutor);
        ListeningExecutor screenExecutor = BackgroundExecutorProvider.provideExecutor();
        Context screenContext = getClientContext();
        VersionInfo screenVersionInfo = VersionInfoFactory.provide(sharedComponent.baseModule);
        sources[9] = new ScreenSignalSource(screenExecutor, screenContext, screenVersionInfo);
        // Slots 10 and 12 hold the shared graph's own source objects, not new instances.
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
        // SetProvider.builder(31, 0) in the constructor. The two lists must stay in step.
        CompactSet signalSources = CompactSet.of(identifierSource, consentSource, requestSource, deviceSource,
                adapterSource, contextSource, sources);
        SignalAggregator signalAggregator = new SignalAggregator<>(aggregatorExecutor, signalSources);
        RequestParameters requestParameters = new RequestParameters(parametersTracker, parametersVersionInfo,
                applicationInfo, packageName, experimentIds, packageInfo, signatureResult, parametersPreferences,
                requestId, signalAggregator);
        ListeningExecutor parametersExecutor = BackgroundExecutorProvider.provideExecutor();
        // The adapter step gets exactly one adapter, under the key "Network".
        CompactMap networkAdapters = CompactMap.singleton("Network", networkAdapterProvider);
        ListeningExecutor adapterStepExecutor = BackgroundExecutorProvider.provideExecutor();
        // A second, separate request listener set for the adapter step. It is built the same way
        // as the one passed to the load pipeline.
        RequestListenerSet adapterRequestListeners = createRequestListeners();
        // Render state is read from its provider again for this final argument. The render step
        // received its own read above.
        return Provisions.provideAdLoader(loadPipeline, loadPreconditions, loaderContext, stageTracker,
                settingHandlerRegistry, renderStep, responseListeners, contextModule, viewabilityStep,
                requestParameters, parametersExecutor,
                new AdapterStep(networkAdapters, adapterStepExecutor, adapterRequestListeners), renderStateProvider.get());
    }

    /**
     * Derived from the client state on every call. createAdLoader calls this separately for the
     * request parameters and for the advertising-id source.
     */
    public final UserPreferences getUserPreferences() {
        return UserPreferencesFactory.provide(clientStateProvider.get());
    }

    /**
     * Derived from the module context on every call, with the same factory the constructor wires
     * as applicationInfoProvider.
     */
    public final ApplicationInfo getApplicationInfo() {
        return ApplicationInfoFactory.provide(moduleContextProvider.get());
    }

    @Override
    public final RequestContext getRequestContext() {
        // Each call runs the factory on mainRuntime. createAdLoader makes the same call several
        // times.
        return RequestContextFactory.provide(mainRuntime);
    }

    @Override
    public final AdEventDispatcher getAdEventDispatcher() {
        return adEventDispatcherProvider.get();
    }

    /**
     * Listener order: state, reporter, preloader, monitor, the timing set, storage. The builder is
     * told to expect six entries. The timing listeners are added as a whole set, so their count is
     * not fixed by this method.
     */
    public final RequestListenerSet createRequestListeners() {
        CompactSetBuilder builder = CompactSet.builderWithExpectedSize(6);
        // The state listener is built on each call from networkModule and the current ad state.
        // The other single entries come from providers wired in the constructor.
        builder.add(Provisions.provideStateRequestListener(networkModule, adStateProvider.get()));
        CompactSetBuilder builder2 = (CompactSetBuilder) builder;
        builder2.add((ListenerEntry<RequestListener>) reporterRequestListenerProvider.get());
        CompactSetBuilder builder3 = (CompactSetBuilder) builder2;
        builder3.add((ListenerEntry<RequestListener>) preloaderRequestListenerProvider.get());
        CompactSetBuilder builder4 = (CompactSetBuilder) builder3;
        builder4.add((ListenerEntry<RequestListener>) monitorRequestListenerProvider.get());
        CompactSetBuilder builder5 = (CompactSetBuilder) builder4;
        // Timing listeners are created on each call from the timing recorder and a background
        // executor. The constructor's other timing set bindings go through executorModule instead.
        builder5.addAll(Provisions.provideTimingRequestListeners(timingRecorderProvider.get(),
                BackgroundExecutorProvider.provideExecutor()));
        CompactSetBuilder builder6 = (CompactSetBuilder) builder5;
        builder6.add((ListenerEntry<RequestListener>) storageRequestListenerProvider.get());
        CompactSet listeners = ((CompactSetBuilder) builder6).build();
        return new RequestListenerSet(listeners);
    }

    /**
     * Derived from the client state on every call, with the same factory the constructor wires as
     * clientContextProvider.
     */
    public final Context getClientContext() {
        return ClientContextFactory.provide(clientStateProvider.get());
    }
}
