/*
 * Builds an object graph for one request scope. The constructor combines modules and providers
 * from a parent component into a chain of Provider4 fields, where each factory takes earlier
 * fields as inputs. The overridden methods then read those providers to assemble snapshots, a
 * request handler and single dispatchers. Listener contributions are merged per event type by a
 * SetUnionBuilder, and each merged set feeds one dispatcher factory. A factory receives each
 * field's value at the moment it is built, so the constructor's assignment order is a dependency
 * order: a field passed before it is assigned would reach the factory as null.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ad.overlay.OverlayCallbacks;
import request.PendingRequest;
import app.ads2.Preconditions;
import video.VideoLifecycle.VideoLifecycleCallbacks;

/**
 * Overrides seven methods of RequestComponentBase. Each one only reads provider fields set up by
 * the constructor, and none of them assigns a field.
 */
public final class AppComponent5 extends RequestComponentBase {

    /**
     * Source of the base context, executors, settings providers and the parent-level listener sets
     * that are merged with this component's own contributions.
     */
    public final ParentComponent parent;
    /**
     * Created inline, so it exists before the constructor body runs; the page loader,
     * context-state and mapper-overlay factories all receive this one instance.
     */
    public final ListenerModule cacheHolder = new ListenerModule();
    /**
     * Created inline and handed only to PageSetFactory.
     */
    public final LifecycleModule eventBus = new LifecycleModule();
    /**
     * Passed to ModuleInfoProvider, SessionInfoFactory and ModuleSettingsFactory in the
     * constructor. createRequestHandler also reads it directly through the static provide methods.
     */
    public final ProviderModule sessionScope;
    /**
     * Passed to the view, state, overlay, render, load, throttle and policy factories.
     * createRequestHandler also reads its adWebView and fingerprintLoader fields and calls its
     * viewListeners method.
     */
    public final ConfigModule configHolder;
    /**
     * Created in the constructor and passed only to PendingRequestFactory.
     */
    public final CacheModule mainCache;
    /**
     * Created in the constructor and passed only to RequestBuilderFactory.
     */
    public final RequestModule requestFactory;
    /**
     * ModuleInfoProvider over sessionScope, stored without a CachedProvider wrapper. It is passed
     * to most factories that need module info.
     */
    public Provider4<CacheProvider> viewModelFactory;
    /**
     * Raw-typed; holds the CachedProvider wrapper around ContextProviderFactory.
     */
    public Provider4 contextProvider;
    public Provider4<Binding<ContextEventListener>> pageLoader;
    public Provider4<NetConfig> netConfig;
    public Provider4<JSONObject> jsonSource;
    public Provider4<FileStore> fileStore;
    public Provider4<WebClient> webClient;
    public Provider4<LoginService> loginService;
    public Provider4<SessionStore> sessionStore;
    public Provider4<Set<Binding<ContextEventListener>>> appSet;
    /**
     * Holds the factory itself rather than a CachedProvider wrapper, as do lifecycleAdHandler,
     * pageSet, sessionInfoProvider, moduleSettingsProvider, nativeView, protectedView and
     * renderDispatcher. For these fields get() goes straight to the factory.
     */
    public Provider4<AdWebView> adWebView;
    public Provider4<LifecycleAdHandler> lifecycleAdHandler;
    public Provider4<Binding<ContextEventListener>> pageSet;
    /**
     * Merged context-event listener set, the only input of the context event dispatcher.
     */
    public Provider4<Set<Binding<ContextEventListener>>> pageSetB;
    public Provider4<ContextEventDispatcher> contextEventDispatcher;
    public Provider4<BrowserOptions> browserOptionsSource;
    public Provider4<Binding<SyncListener>> browserSyncContribution;
    public Provider4<SessionInfo> sessionInfoProvider;
    public Provider4<ModuleSettings> moduleSettingsProvider;
    public Provider4<RequestConfig> requestConfigProvider;
    public Provider4<View> nativeView;
    public Provider4<ExecutorConfig> executorConfig;
    public Provider4<Binding<SyncListener>> returnContribution;
    public Provider4<StaticContent> staticProvider;
    public Provider4<Binding<SignalListener>> switchContribution;
    public Provider4<Binding<SignalListener>> throwsContribution;
    public Provider4<Binding<ExtensionListener>> booleanContribution;
    public Provider4<Set<Binding<ExtensionListener>>> defaultSet;
    public Provider4<ExtensionDispatcher> extendsProvider;
    public Provider4<Binding<SignalListener>> finallyContribution;
    public Provider4<Binding<SignalListener>> packageContribution;
    public Provider4<Set<Binding<SignalListener>>> privateSet;
    /**
     * Merged signal listener set built from nine sources.
     */
    public Provider4<Set<Binding<SignalListener>>> abstractSet;
    /**
     * Despite the name, its get() yields the SignalDispatcher built from abstractSet, which is
     * also what getConfig returns.
     */
    public Provider4<SignalDispatcher> signalListenerSet;
    /**
     * Built from the signal dispatcher. volatileSet, configLoadSet, configRenderSet and the
     * viewListeners call in createRequestHandler all depend on it.
     */
    public Provider4<ComponentConfig> config;
    public Provider4<Set<Binding<SyncListener>>> volatileSet;
    public Provider4<InterfaceBinding> interfaceProvider;
    public Provider4<View> protectedView;
    public Provider4<TrackedViewListener> transientProvider;
    public Provider4<Binding<SyncListener>> implementsContribution;
    public Provider4<Set<Binding<SyncListener>>> instanceofSet;
    /**
     * Sync dispatcher over instanceofSet, read by extensionMapper, syncMonitor, router and both
     * snapshot builders.
     */
    public Provider4<SyncDispatcher> synchronizedProvider;
    public Provider4<Binding<ClickListener>> staticClickContribution;
    public Provider4<Binding<ClickListener>> browserClickContribution;
    public Provider4<Binding<ClickListener>> executorClickContribution;
    public Provider4<Set<Binding<ClickListener>>> clickListenerSet;
    public Provider4<ClickDispatcher> clickDispatcher;
    public Provider4<MetricSource> metricSourceProvider;
    public Provider4<Binding<MetricListener>> metricContribution;
    public Provider4<Set<Binding<MetricListener>>> metricListenerSet;
    public Provider4<MetricDispatcher> metricDispatcher;
    public Provider4<Binding<StateListener>> contextStateContribution;
    public Provider4<Binding<StateListener>> executorStateContribution;
    public Provider4<ViewMonitor> viewMonitor;
    public Provider4<Binding<StateListener>> viewMonitorStateContribution;
    public Provider4<Binding<StateListener>> configStateContribution;
    public Provider4<Set<Binding<StateListener>>> stateListenerSet;
    public Provider4<StateDispatcher> stateDispatcher;
    public Provider4<ExtensionMapper> extensionMapper;
    public Provider4<Binding<OverlayCallbacks>> mapperOverlayContribution;
    public Provider4<Binding<OverlayCallbacks>> browserOverlayContribution;
    public Provider4<Set<Binding<OverlayCallbacks>>> sessionOverlaySet;
    public Provider4<Binding<OverlayCallbacks>> viewMonitorOverlayContribution;
    public Provider4<Set<Binding<OverlayCallbacks>>> overlayListenerSet;
    public Provider4<OverlayDispatcher> overlayDispatcher;
    public Provider4<Set<Binding<VideoLifecycleCallbacks>>> videoListenerSet;
    public Provider4<VideoDispatcher> videoDispatcher;
    public Provider4<Binding<LoadListener>> staticLoadContribution;
    public Provider4<Set<Binding<LoadListener>>> configLoadSet;
    public Provider4<Set<Binding<LoadListener>>> loadListenerSet;
    public Provider4<LoadDispatcher> loadDispatcher;
    public Provider4<Binding<RenderListener>> browserRenderContribution;
    public Provider4<Binding<RenderListener>> executorRenderContribution;
    public Provider4<Set<Binding<RenderListener>>> configRenderSet;
    public Provider4<Set<Binding<RenderListener>>> renderListenerSet;
    public Provider4<RenderDispatcher> renderDispatcher;
    public Provider4<Binding<RenderHandler>> staticRenderHandlerContribution;
    public Provider4<Set<Binding<RenderHandler>>> renderHandlerSet;
    /**
     * Combines renderDispatcher with the single-entry renderHandlerSet.
     */
    public Provider4<RenderCoordinator> renderCoordinator;
    public Provider4<AppEventSource> appEventSource;
    public Provider4<Set<Binding<AppEventListener>>> appEventSourceSet;
    public Provider4<Set<Binding<AppEventListener>>> appEventListenerSet;
    public Provider4<AppEventDispatcher> appEventDispatcher;
    /**
     * Links the overlay dispatcher to the app-event dispatcher.
     */
    public Provider4<OverlayAppEventBridge> overlayAppEventBridge;
    public Provider4<SyncMonitor> syncMonitor;
    public Provider4<Binding<ThrottleListener>> throttleContribution;
    public Provider4<Set<Binding<ThrottleListener>>> throttleListenerSet;
    public Provider4<ThrottleDispatcher> throttleDispatcher;
    public Provider4<Set<Binding<ReportListener>>> sessionReportSet;
    public Provider4<Set<Binding<ReportListener>>> reportListenerSet;
    public Provider4<ReportDispatcher> reportDispatcher;
    public Provider4<RequestBuilder> requestBuilder;
    public Provider4<PendingRequest> pendingRequest;
    public Provider4<Binding<PolicyListener>> configPolicyContribution;
    public Provider4<Set<Binding<PolicyListener>>> policyListenerSet;
    public Provider4<PolicyDispatcher> policyDispatcher;
    public Provider4<Router> router;
    /**
     * Built from ten dispatchers and trackers; its inputs include throttleDispatcher, which the
     * two snapshot-building methods do not pass.
     */
    public Provider4<SnapshotSource> snapshotSource;

    // componentModule is not used by this component.
    public AppComponent5(ParentComponent parent, ProviderModule sessionScope, ConfigModule configHolder, ComponentModule componentModule) {
        // The three module fields are assigned first because the factories created below read them
        // through this and would otherwise receive null.
        this.parent = parent;
        this.sessionScope = sessionScope;
        this.configHolder = configHolder;
        this.mainCache = new CacheModule();
        this.requestFactory = new RequestModule();
        // Built before any other provider, since the context, JSON, file-store, request-config,
        // executor, static, metric and request-builder factories all take it.
        this.viewModelFactory = new ModuleInfoProvider(sessionScope);
        ContextProviderFactory contextFactory = new ContextProviderFactory(parent.baseContextProvider, viewModelFactory, parent.shared.contextSettingsProvider);
        // Other factories receive the CachedProvider wrapper stored here, not contextFactory
        // itself.
        this.contextProvider = CachedProvider.of(contextFactory);
        // Depends on cacheHolder (set inline) and contextProvider (set just above).
        PageLoaderFactory pageLoaderFactory = new PageLoaderFactory(cacheHolder, contextProvider);
        this.pageLoader = CachedProvider.of(pageLoaderFactory);
        NetConfigFactory netConfigFactory = new NetConfigFactory(parent.shared.netSettingsProvider);
        this.netConfig = CachedProvider.of(netConfigFactory);

        // Must precede the file store, which takes it; the session-store, app-set, private-set,
        // overlay-set and report-set factories also read it.
        JsonSourceFactory jsonSourceFactory = new JsonSourceFactory(viewModelFactory);
        this.jsonSource = CachedProvider.of(jsonSourceFactory);

        // Starts the storage chain: jsonSource feeds fileStore, which feeds webClient and
        // loginService, and both of those feed sessionStore.
        FileStoreFactory fileStoreFactory = new FileStoreFactory(viewModelFactory, parent.shared.storageSettingsProvider, jsonSource, FileStoreOptionFactories.INSTANCE);
        this.fileStore = CachedProvider.of(fileStoreFactory);

        WebClientFactory webClientFactory = new WebClientFactory(parent.contextProvider, fileStore);
        this.webClient = CachedProvider.of(webClientFactory);

        LoginServiceFactory loginServiceFactory = new LoginServiceFactory(fileStore, netConfig, LoginOptionFactories.INSTANCE);
        this.loginService = CachedProvider.of(loginServiceFactory);

        // Combines network config, web client, shared executor, login service and session
        // settings. It feeds appSet, privateSet, sessionOverlaySet, sessionReportSet and router.
        SessionStoreFactory sessionStoreFactory = SessionStoreFactory.create(this.netConfig, this.webClient, this.parent.shared.executorProvider, loginService, this.parent.shared.sessionSettingsProvider);
        this.sessionStore = CachedProvider.of(sessionStoreFactory);


        // Collection-valued contribution that becomes one of the three collections in the
        // context-event set.
        AppSetFactory appSetFactory = new AppSetFactory(sessionStore, (CallbackExecutorFactories.INSTANCE), this.jsonSource);
        this.appSet = CachedProvider.of(appSetFactory);


        // The local is reused below: LifecycleAdHandlerFactory receives this same factory object,
        // not a wrapper.
        AdWebViewFactory adWebViewFactory = new AdWebViewFactory(configHolder);
        this.adWebView = adWebViewFactory;


        LifecycleAdHandlerFactory lifecycleAdHandlerFactory = new LifecycleAdHandlerFactory(adWebViewFactory);
        this.lifecycleAdHandler = lifecycleAdHandlerFactory;


        // Single contribution built from eventBus and the lifecycle handler factory; it enters the
        // context-event set as an individual provider.
        PageSetFactory pageSetFactory = new PageSetFactory(this.eventBus, lifecycleAdHandlerFactory);
        this.pageSet = pageSetFactory;

        // Single contributions and whole contribution sets are collected separately.
        SetUnionBuilder pageSetBuilder = SetUnionProvider.create(2, 3);

        // create(2, 3) matches the adds that follow: two individual providers (pageLoader,
        // pageSet) and three collection providers (the two parent sets and appSet). Every later
        // builder keeps the same pairing, with the first argument counting individual adds and the
        // second counting collection adds.
        pageSetBuilder.collectionProviders.add(this.parent.contextEventListeners);

        pageSetBuilder.collectionProviders.add(this.parent.extraContextEventListeners);

        pageSetBuilder.individualProviders.add(this.pageLoader);

        pageSetBuilder.collectionProviders.add(this.appSet);

        pageSetBuilder.individualProviders.add(this.pageSet);

        // The merged set becomes the only input of contextEventDispatcher.
        this.pageSetB = pageSetBuilder.build();



        ContextEventDispatcherFactory contextEventDispatcherFactory = new ContextEventDispatcherFactory(pageSetB);
        // Read by appEventSource, router, createRequestHandler and getAuthState, so the app-event
        // chain is built from this same dispatcher.
        this.contextEventDispatcher = CachedProvider.of(contextEventDispatcherFactory);

        // Local alias of the parent's shared executor, handed to the browser-option contributions
        // below.
        Provider4<Executor> executorProvider = this.parent.shared.executorProvider;

        // Feeds six contributions (browser sync, throws, boolean, browser click, browser overlay,
        // browser render). createRequestHandler also reads it.
        this.browserOptionsSource = CachedProvider.of(BrowserOptionsFactory.INSTANCE);


        BrowserSyncContributionFactory browserSyncFactory = new BrowserSyncContributionFactory(this.browserOptionsSource, executorProvider);
        this.browserSyncContribution = CachedProvider.of(browserSyncFactory);



        // Stored as the factory itself; executorConfig and staticProvider read it.
        this.sessionInfoProvider = new SessionInfoFactory(sessionScope);

        ModuleSettingsFactory moduleSettingsFactory = new ModuleSettingsFactory(sessionScope);
        // RequestConfigFactory below receives the local, which is the same object as this field.
        this.moduleSettingsProvider = moduleSettingsFactory;


        Provider4<NetworkClient> networkClientProvider = this.parent.shared.networkClientProvider;



        RequestConfigFactory requestConfigFactory = new RequestConfigFactory(networkClientProvider, this.parent.shared.devicePropertiesProvider, this.viewModelFactory, moduleSettingsFactory);
        // Combines the shared network client, device properties, module info and module settings;
        // it is one of executorConfig's inputs.
        this.requestConfigProvider = CachedProvider.of(requestConfigFactory);

        NativeViewFactory nativeViewFactory = new NativeViewFactory(configHolder);
        // Raw factory; its only consumer is executorConfig.
        this.nativeView = nativeViewFactory;
        // Alias of this.parent, so parent1, parent2 and parent all name the same component.
        ParentComponent parent1 = this.parent;

        // Built from eleven inputs. It feeds five contributions: return, package, executor click,
        // executor state and executor render.
        ExecutorConfigFactory executorConfigFactory = ExecutorConfigFactory.create(parent1.contextProvider, (CallbackExecutorFactories.INSTANCE),
                parent1.shared.scheduledExecutorProvider, this.sessionInfoProvider,
                this.viewModelFactory, this.parent.executorOptionsProvider,
        	this.requestConfigProvider, this.nativeView,
                this.parent.shared.taskQueueProvider, this.parent.executorLimitsProvider,
                this.parent.shared.errorReporterProvider);
        this.executorConfig = CachedProvider.of(executorConfigFactory);

        // Single sync contribution built from executorConfig and the callback executor factories.
        this.returnContribution = new ReturnContributionFactory(executorConfig, (CallbackExecutorFactories.INSTANCE));


        ParentComponent parent2 = this.parent;
        // The parent argument here is the constructor parameter, the same object as this.parent.
        // The result feeds four contributions: switch, static click, static load and static render
        // handler.
        StaticProviderFactory staticProviderFactory = StaticProviderFactory.create(parent.contextProvider, parent2.shared.assetLoaderProvider, parent2.shared.staticSettingsProvider, this.sessionInfoProvider, this.viewModelFactory, parent2.shared.networkClientProvider);
        this.staticProvider = CachedProvider.of(staticProviderFactory);

        SwitchContributionFactory switchFactory = new SwitchContributionFactory(staticProvider, (CallbackExecutorFactories.INSTANCE));
        this.switchContribution = CachedProvider.of(switchFactory);

        ThrowsContributionFactory throwsFactory = new ThrowsContributionFactory(this.browserOptionsSource, executorProvider);
        this.throwsContribution = CachedProvider.of(throwsFactory);


        BooleanContributionFactory booleanFactory = new BooleanContributionFactory(this.browserOptionsSource, executorProvider);
        this.booleanContribution = CachedProvider.of(booleanFactory);


        // Extension set, create(1, 1): the parent's extension listeners plus booleanContribution.
        // It must be built before the signal set, because finallyContribution depends on it
        // through extendsProvider.
        SetUnionBuilder extensionSetBuilder = SetUnionProvider.create(1, 1);


        extensionSetBuilder.collectionProviders.add(this.parent.extensionListeners);

        extensionSetBuilder.individualProviders.add(this.booleanContribution);

        this.defaultSet = extensionSetBuilder.build();

        ExtendsProviderFactory extendsFactory = new ExtendsProviderFactory(this.defaultSet, this.viewModelFactory);
        this.extendsProvider = CachedProvider.of(extendsFactory);

        // Wraps extendsProvider, so it enters the signal set carrying the extension listeners.
        this.finallyContribution = new FinallyContributionFactory(extendsProvider, (CallbackExecutorFactories.INSTANCE));

        this.packageContribution = new PackageContributionFactory(executorConfig, (CallbackExecutorFactories.INSTANCE));

        // Collection-valued contribution from the session store; it enters the signal set as its
        // third collection.
        PrivateSetFactory privateSetFactory = new PrivateSetFactory(sessionStore, (CallbackExecutorFactories.INSTANCE), jsonSource);
        this.privateSet = CachedProvider.of(privateSetFactory);


        // Signal set, create(6, 3): the parent's two single contributions plus switch, throws,
        // finally and package are the six individual adds; the parent's two listener sets plus
        // privateSet are the three collections.
        SetUnionBuilder signalSetBuilder = SetUnionProvider.create(6, 3);

        signalSetBuilder.individualProviders.add(this.parent.signalContribution);

        signalSetBuilder.individualProviders.add(this.parent.extraSignalContribution);

        signalSetBuilder.collectionProviders.add(this.parent.signalListeners);

        signalSetBuilder.collectionProviders.add(this.parent.extraSignalListeners);

        signalSetBuilder.individualProviders.add(this.switchContribution);

        signalSetBuilder.individualProviders.add(this.throwsContribution);

        signalSetBuilder.individualProviders.add(this.finallyContribution);

        signalSetBuilder.individualProviders.add(this.packageContribution);

        signalSetBuilder.collectionProviders.add(this.privateSet);

        this.abstractSet = signalSetBuilder.build();


        SignalListenerSetFactory signalFactory = new SignalListenerSetFactory(abstractSet);
        // Wrapped before config is built, because config takes it.
        this.signalListenerSet = CachedProvider.of(signalFactory);


        // Must come after the signal dispatcher and before the sync, load and render sets, which
        // take their config-based collections from it.
        this.config = CachedProvider.of(new ConfigFactory(signalListenerSet,
                this.viewModelFactory, parent.shared.scheduledExecutorProvider, (CallbackExecutorFactories.INSTANCE)));

        // Collection contribution that takes configHolder and config; it enters the sync set.
        this.volatileSet = new VolatileSetFactory(configHolder, config);

        // Raw factory over the config module, parent context and view config; transientProvider
        // takes it.
        this.interfaceProvider = new InterfaceProviderFactory(configHolder, parent.contextProvider, parent.viewConfigProvider);

        ProtectedViewFactory protectedViewFactory = new ProtectedViewFactory(configHolder);
        // TransientProviderFactory receives the local, the same object as this field.
        this.protectedView = protectedViewFactory;


        // Tracked view listener used both by implementsContribution and, wrapped in a fresh
        // Binding, by createRequestHandler.
        this.transientProvider = CachedProvider.of(TransientProviderFactory.create(interfaceProvider, parent.contextProvider,
                parent.shared.viewTrackerSettingsProvider,
                protectedViewFactory, ViewOptionFactories.INSTANCE));
        this.implementsContribution = new ImplementsContributionFactory(configHolder, transientProvider, (CallbackExecutorFactories.INSTANCE));

        // Sync set, create(5, 3): the parent's two single contributions, browser sync, return and
        // implements are individual; the parent's two listener sets and volatileSet are
        // collections.
        SetUnionBuilder syncSetBuilder = SetUnionProvider.create(5, 3);

        syncSetBuilder.individualProviders.add(this.parent.syncContribution);

        syncSetBuilder.collectionProviders.add(this.parent.syncListeners);

        syncSetBuilder.collectionProviders.add(this.parent.extraSyncListeners);

        syncSetBuilder.individualProviders.add(this.parent.extraSyncContribution);

        syncSetBuilder.individualProviders.add(this.browserSyncContribution);

        syncSetBuilder.individualProviders.add(this.returnContribution);

        syncSetBuilder.collectionProviders.add(this.volatileSet);

        syncSetBuilder.individualProviders.add(this.implementsContribution);

        this.instanceofSet = syncSetBuilder.build();


        SynchronizedProviderFactory synchronizedFactory = new SynchronizedProviderFactory(this.instanceofSet);

        // Built before extensionMapper, syncMonitor, router and snapshotSource, all of which take
        // it.
        this.synchronizedProvider = CachedProvider.of(synchronizedFactory);

        // Static-content click contribution, wrapped in CachedProvider.
        this.staticClickContribution = CachedProvider.of(new StaticClickContributionFactory(staticProvider, (CallbackExecutorFactories.INSTANCE)));

        this.browserClickContribution = CachedProvider.of(new BrowserClickContributionFactory(this.browserOptionsSource, executorProvider));
        // Stored without a wrapper, unlike the other two click contributions.
        this.executorClickContribution = new ExecutorClickContributionFactory(executorConfig, (CallbackExecutorFactories.INSTANCE));

        // Click set, create(5, 2): the parent's two single contributions plus the static, browser
        // and executor click contributions are individual; the parent's two listener sets are
        // collections.
        SetUnionBuilder clickSetBuilder = SetUnionProvider.create(5, 2);

        clickSetBuilder.individualProviders.add(this.parent.clickContribution);

        clickSetBuilder.individualProviders.add(this.parent.extraClickContribution);

        clickSetBuilder.collectionProviders.add(this.parent.clickListeners);

        clickSetBuilder.collectionProviders.add(this.parent.extraClickListeners);


        clickSetBuilder.individualProviders.add(this.staticClickContribution);

        clickSetBuilder.individualProviders.add(this.browserClickContribution);

        clickSetBuilder.individualProviders.add(this.executorClickContribution);

        this.clickListenerSet = clickSetBuilder.build();


        ClickDispatcherFactory clickDispatcherFactory = new ClickDispatcherFactory(clickListenerSet);
        // Read by router, snapshotSource and both snapshot builders.
        this.clickDispatcher = CachedProvider.of(clickDispatcherFactory);

        // Combines module info and device properties; metricContribution wraps it.
        MetricSourceFactory metricSourceFactory = new MetricSourceFactory(viewModelFactory, parent.shared.devicePropertiesProvider);

        this.metricSourceProvider = CachedProvider.of(metricSourceFactory);

        this.metricContribution = new MetricContributionFactory(metricSourceProvider, (CallbackExecutorFactories.INSTANCE));

        // Metric set, create(1, 1): the parent's metric listeners plus metricContribution.
        SetUnionBuilder metricSetBuilder = SetUnionProvider.create(1, 1);

        metricSetBuilder.collectionProviders.add(this.parent.metricListeners);

        metricSetBuilder.individualProviders.add(metricContribution);

        this.metricListenerSet = metricSetBuilder.build();


        MetricDispatcherFactory metricDispatcherFactory = new MetricDispatcherFactory(metricListenerSet);

        this.metricDispatcher = CachedProvider.of(metricDispatcherFactory);
        ContextStateContributionFactory contextStateFactory = new ContextStateContributionFactory(this.cacheHolder, contextProvider);
        // Shares cacheHolder with pageLoader and mapperOverlayContribution.
        this.contextStateContribution = CachedProvider.of(contextStateFactory);

        // Executor-state contribution stored without a CachedProvider wrapper.
        this.executorStateContribution = new ExecutorStateContributionFactory(executorConfig, (CallbackExecutorFactories.INSTANCE));

        // Takes the raw adWebView factory. It feeds both the view-monitor state contribution and
        // the view-monitor overlay contribution.
        ViewMonitorFactory viewMonitorFactory = ViewMonitorFactory.create(parent.contextProvider, adWebView, this.viewModelFactory, parent.shared.storageSettingsProvider, ViewOptionFactories.INSTANCE);
        this.viewMonitor = CachedProvider.of(viewMonitorFactory);

        this.viewMonitorStateContribution = new ViewMonitorStateContributionFactory(configHolder, viewMonitor);

        // Created through the static create and stored directly without a wrapper.
        this.configStateContribution = ConfigStateContributionFactory.create(configHolder, parent.baseContextProvider, parent.shared.storageSettingsProvider, this.viewModelFactory, parent.viewConfigProvider);

        // State set, create(8, 3): four parent single contributions plus the context, executor,
        // view-monitor and config state contributions are individual; the parent's three listener
        // sets are collections.
        SetUnionBuilder stateSetBuilder = SetUnionProvider.create(8, 3);

        stateSetBuilder.individualProviders.add(this.parent.firstStateContribution);

        stateSetBuilder.individualProviders.add(this.parent.secondStateContribution);

        stateSetBuilder.individualProviders.add(this.parent.thirdStateContribution);

        stateSetBuilder.collectionProviders.add(this.parent.firstStateListeners);

        stateSetBuilder.collectionProviders.add(this.parent.secondStateListeners);

        stateSetBuilder.collectionProviders.add(this.parent.thirdStateListeners);

        stateSetBuilder.individualProviders.add(this.parent.fourthStateContribution);

        stateSetBuilder.individualProviders.add(this.contextStateContribution);

        stateSetBuilder.individualProviders.add(this.executorStateContribution);

        stateSetBuilder.individualProviders.add(this.viewMonitorStateContribution);

        stateSetBuilder.individualProviders.add(this.configStateContribution);

        this.stateListenerSet = stateSetBuilder.build();


        StateDispatcherFactory stateDispatcherFactory = new StateDispatcherFactory(stateListenerSet);
        // Read by createRequestHandler and both snapshot builders.
        this.stateDispatcher = CachedProvider.of(stateDispatcherFactory);

        ExtensionMapperFactory extensionMapperFactory = new ExtensionMapperFactory(synchronizedProvider);

        // Built from the sync dispatcher; mapperOverlayContribution and createRequestHandler read
        // it.
        this.extensionMapper = CachedProvider.of(extensionMapperFactory);

        this.mapperOverlayContribution = new MapperOverlayContributionFactory(cacheHolder, extensionMapper);

        BrowserOverlayContributionFactory browserOverlayFactory = new BrowserOverlayContributionFactory(this.browserOptionsSource, executorProvider);
        this.browserOverlayContribution = CachedProvider.of(browserOverlayFactory);

        SessionOverlaySetFactory sessionOverlayFactory = new SessionOverlaySetFactory(this.sessionStore, (CallbackExecutorFactories.INSTANCE), this.jsonSource);
        // Collection contribution from the session store, the same pattern as appSet, privateSet
        // and sessionReportSet.
        this.sessionOverlaySet = CachedProvider.of(sessionOverlayFactory);



        this.viewMonitorOverlayContribution = new ViewMonitorOverlayContributionFactory(configHolder, viewMonitor);

        // Overlay set, create(3, 2): mapper, browser and view-monitor contributions are
        // individual; the parent's overlay listeners and sessionOverlaySet are collections.
        SetUnionBuilder overlaySetBuilder = SetUnionProvider.create(3, 2);

        overlaySetBuilder.collectionProviders.add(this.parent.overlayListeners);

        overlaySetBuilder.individualProviders.add(this.mapperOverlayContribution);

        overlaySetBuilder.individualProviders.add(this.browserOverlayContribution);

        overlaySetBuilder.collectionProviders.add(this.sessionOverlaySet);

        overlaySetBuilder.individualProviders.add(this.viewMonitorOverlayContribution);

        this.overlayListenerSet = overlaySetBuilder.build();


        OverlayDispatcherFactory overlayDispatcherFactory = new OverlayDispatcherFactory(overlayListenerSet);
        // Read by overlayAppEventBridge, router, snapshotSource and both snapshot builders.
        this.overlayDispatcher = CachedProvider.of(overlayDispatcherFactory);

        // Video set, create(0, 1): holds only the parent's video listeners, with no local
        // contribution.
        SetUnionBuilder videoSetBuilder = SetUnionProvider.create(0, 1);

        videoSetBuilder.collectionProviders.add(this.parent.videoListeners);

        this.videoListenerSet = videoSetBuilder.build();

        VideoDispatcherFactory videoDispatcherFactory = new VideoDispatcherFactory(videoListenerSet);
        this.videoDispatcher = CachedProvider.of(videoDispatcherFactory);

        StaticLoadContributionFactory staticLoadFactory = new StaticLoadContributionFactory(staticProvider, (CallbackExecutorFactories.INSTANCE));
        this.staticLoadContribution = CachedProvider.of(staticLoadFactory);


        // Collection contribution from the config module and config.
        this.configLoadSet = new ConfigLoadSetFactory(configHolder, config);

        // Load set, create(1, 1): staticLoadContribution and configLoadSet.
        SetUnionBuilder loadSetBuilder = SetUnionProvider.create(1, 1);


        loadSetBuilder.individualProviders.add(staticLoadContribution);


        loadSetBuilder.collectionProviders.add(configLoadSet);

        this.loadListenerSet = loadSetBuilder.build();


        LoadDispatcherFactory loadDispatcherFactory = new LoadDispatcherFactory(loadListenerSet);
        this.loadDispatcher = CachedProvider.of(loadDispatcherFactory);

        // Browser render contribution, wrapped in CachedProvider.
        this.browserRenderContribution = CachedProvider.of(new BrowserRenderContributionFactory(this.browserOptionsSource, executorProvider));

        this.executorRenderContribution = new ExecutorRenderContributionFactory(executorConfig, (CallbackExecutorFactories.INSTANCE));
        this.configRenderSet = new ConfigRenderSetFactory(configHolder, config);

        // Render set, create(2, 2): browser and executor render contributions are individual; the
        // parent's render listeners and configRenderSet are collections.
        SetUnionBuilder renderSetBuilder = SetUnionProvider.create(2, 2);

        renderSetBuilder.collectionProviders.add(this.parent.renderListeners);

        renderSetBuilder.individualProviders.add(browserRenderContribution);

        renderSetBuilder.individualProviders.add(executorRenderContribution);

        renderSetBuilder.collectionProviders.add(configRenderSet);

        this.renderListenerSet = renderSetBuilder.build();


        RenderDispatcherFactory renderDispatcherFactory = new RenderDispatcherFactory(renderListenerSet);
        // Stored as the factory itself, unlike the other dispatchers, and passed in that form to
        // RenderCoordinatorFactory.
        this.renderDispatcher = renderDispatcherFactory;


        StaticRenderHandlerContributionFactory staticRenderHandlerFactory = new StaticRenderHandlerContributionFactory(staticProvider, (CallbackExecutorFactories.INSTANCE));
        this.staticRenderHandlerContribution = CachedProvider.of(staticRenderHandlerFactory);

        // Render-handler set, create(1, 0): its only entry is the static render-handler
        // contribution.
        SetUnionBuilder renderHandlerSetBuilder = SetUnionProvider.create(1, 0);

        renderHandlerSetBuilder.individualProviders.add(staticRenderHandlerContribution);

        this.renderHandlerSet = renderHandlerSetBuilder.build();


        RenderCoordinatorFactory renderCoordinatorFactory = new RenderCoordinatorFactory(renderDispatcher, renderHandlerSet, (CallbackExecutorFactories.INSTANCE));
        this.renderCoordinator = CachedProvider.of(renderCoordinatorFactory);


        // Starts the app-event chain: contextEventDispatcher feeds appEventSource, which feeds
        // appEventSourceSet, appEventListenerSet and then appEventDispatcher.
        AppEventSourceFactory appEventSourceFactory = new AppEventSourceFactory( contextEventDispatcher);

        this.appEventSource = CachedProvider.of(appEventSourceFactory);


        this.appEventSourceSet = new AppEventSourceSetFactory(appEventSource);


        // App-event set, create(0, 1): its one collection is appEventSourceSet.
        SetUnionBuilder appEventSetBuilder = SetUnionProvider.create(0, 1);


        appEventSetBuilder.collectionProviders.add(appEventSourceSet);

        this.appEventListenerSet = appEventSetBuilder.build();


        AppEventDispatcherFactory appEventDispatcherFactory = new AppEventDispatcherFactory(appEventListenerSet);
        this.appEventDispatcher = CachedProvider.of(appEventDispatcherFactory);


        // Both dispatchers it joins must already be assigned, so this follows the overlay and
        // app-event sections.
        OverlayAppEventBridgeFactory bridgeFactory = new OverlayAppEventBridgeFactory(overlayDispatcher, appEventDispatcher);
        this.overlayAppEventBridge = CachedProvider.of(bridgeFactory);


        // Takes the sync dispatcher and module info; throttleContribution wraps it.
        this.syncMonitor = CachedProvider.of(new SyncMonitorFactory(synchronizedProvider, viewModelFactory));

        this.throttleContribution = new ThrottleContributionFactory(configHolder, syncMonitor);

        // Throttle set, create(1, 0): throttleContribution alone.
        SetUnionBuilder throttleSetBuilder = SetUnionProvider.create(1, 0);
        throttleSetBuilder.individualProviders.add(throttleContribution);

        this.throttleListenerSet = throttleSetBuilder.build();


        ThrottleDispatcherFactory throttleDispatcherFactory = new ThrottleDispatcherFactory(throttleListenerSet);
        this.throttleDispatcher = CachedProvider.of(throttleDispatcherFactory);


        // Session-store collection contribution for reports.
        this.sessionReportSet = CachedProvider.of(new SessionReportSetFactory(sessionStore, (CallbackExecutorFactories.INSTANCE),
                jsonSource));

        // Report set, create(0, 2): the parent's report listeners and sessionReportSet, both
        // collections.
        SetUnionBuilder reportSetBuilder = SetUnionProvider.create(0, 2);


        reportSetBuilder.collectionProviders.add(this.parent.reportListeners);

        reportSetBuilder.collectionProviders.add(this.sessionReportSet);

        this.reportListenerSet = reportSetBuilder.build();


        // Combines the base context, the report set and module info.
        ReportDispatcherFactory reportDispatcherFactory = new ReportDispatcherFactory(parent.baseContextProvider,
                reportListenerSet,
                this.viewModelFactory);
        this.reportDispatcher = CachedProvider.of(reportDispatcherFactory);


        // Takes requestFactory, the base context, storage and request settings and module info;
        // pendingRequest and router read it.
        RequestBuilderFactory requestBuilderFactory = RequestBuilderFactory.create(requestFactory,
                parent.baseContextProvider,
                parent.shared.storageSettingsProvider,
                this.viewModelFactory,
                parent.shared.requestSettingsProvider);

        this.requestBuilder = CachedProvider.of(requestBuilderFactory);

        // Needs requestBuilder, so it is built after it.
        PendingRequestFactory pendingRequestFactory = new PendingRequestFactory(mainCache, parent.baseContextProvider, this.requestBuilder);

        this.pendingRequest = CachedProvider.of(pendingRequestFactory);
        // Single policy contribution that takes configHolder and the shared executor.
        this.configPolicyContribution = new ConfigPolicyContributionFactory(configHolder,
                parent.shared.executorProvider);

        // Policy set, create(1, 1): the parent's policy listeners plus configPolicyContribution.
        SetUnionBuilder policySetBuilder = SetUnionProvider.create(1, 1);


        policySetBuilder.collectionProviders.add(this.parent.policyListeners);

        policySetBuilder.individualProviders.add(configPolicyContribution);
        this.policyListenerSet = policySetBuilder.build();


        PolicyDispatcherFactory policyDispatcherFactory = new PolicyDispatcherFactory(policyListenerSet);
        this.policyDispatcher = CachedProvider.of(policyDispatcherFactory);

        // Takes sixteen inputs, including the click, sync, overlay, report, policy and
        // context-event dispatchers, the session store, the pending request and the request
        // builder, so it is built after all of them.
        RouterFactory routerFactory = RouterFactory.create(clickDispatcher,
                synchronizedProvider,
                parent.cookieProvider,
                overlayDispatcher,
                parent.sessionTracker,
                parent.shared.executorProvider,
                reportDispatcher,
                sessionStore,
                pendingRequest,
                contextEventDispatcher,
                requestBuilder,
                parent.shared.taskQueueProvider,
                policyDispatcher,
                parent.shared.networkClientProvider,
                parent.shared.devicePropertiesProvider,
                parent.shared.staticSettingsProvider);
        this.router = CachedProvider.of(routerFactory);

        // Its argument order puts sessionTracker before videoDispatcher and overlayDispatcher,
        // unlike the Snapshot constructor below.
        SnapshotSourceFactory snapshotSourceFactory = new SnapshotSourceFactory(clickDispatcher,
                signalListenerSet,
                synchronizedProvider,
                stateDispatcher,
                renderCoordinator,
                parent.sessionTracker,
                videoDispatcher,
                overlayDispatcher,
                throttleDispatcher,
                loadDispatcher);

        this.snapshotSource = CachedProvider.of(snapshotSourceFactory);

    }

    /**
     * Reads nine providers through get() on each call and passes the values in the order
     * sessionTracker, overlay, video, load, render; throttleDispatcher is not among them.
     */
    @Override
    public final Snapshot buildSnapshot() {
        Snapshot snapshot = new Snapshot(clickDispatcher.get(), signalListenerSet.get(), synchronizedProvider.get(), stateDispatcher.get(), parent.sessionTracker.get(), overlayDispatcher.get(), videoDispatcher.get(), loadDispatcher.get(), renderCoordinator.get());
        return snapshot;
    }

    /**
     * Passes the same nine values in the same order as buildSnapshot; only the result type
     * differs.
     */
    @Override
    public final FallbackSnapshot buildFallbackSnapshot() {
        FallbackSnapshot fallbackSnapshot = new FallbackSnapshot(clickDispatcher.get(), signalListenerSet.get(),
                synchronizedProvider.get(),
                stateDispatcher.get(), parent.sessionTracker.get(), overlayDispatcher.get(), videoDispatcher.get(), loadDispatcher.get(), renderCoordinator.get());
        return fallbackSnapshot;
    }

    /**
     * Builds a new RequestHandler on each call from a RequestContext and nine further values.
     * ModuleInfoProvider.provide is called three separate times (cacheProvider,
     * signalCacheProvider, configStore) instead of going through viewModelFactory.
     */
    @Override
    public final RequestHandler createRequestHandler() {
        // Session info comes from the static provide on sessionScope, not from the
        // sessionInfoProvider field.
        SessionInfo sessionInfo = SessionInfoFactory.provide(sessionScope);
        CacheProvider cacheProvider = ModuleInfoProvider.provide(sessionScope);
        ContextEventDispatcher eventDispatcher = contextEventDispatcher.get();
        StateDispatcher states = stateDispatcher.get();
        ClockSource clock = parent.settings.clock;
        CacheProvider signalCacheProvider = ModuleInfoProvider.provide(sessionScope);
        String moduleString = ModuleStringFactory.provide(sessionScope);
        SignalCollector signalCollector = parent.signalCollectorProvider.get();
        // Combines module info, the module string from sessionScope and the parent's signal
        // collector.
        SignalRequest signalRequest = new SignalRequest(signalCacheProvider, moduleString, signalCollector);
        BrowserOptions browserOptions = browserOptionsSource.get();
        // Groups the session, module, context-event, state, clock, signal and browser-option
        // values passed as the handler's first argument.
        RequestContext requestContext = new RequestContext(sessionInfo,
                cacheProvider,
                eventDispatcher,
                states, clock, signalRequest, browserOptions);
        Context context = parent.baseContextProvider.get();
        BaseConfigModule baseConfig = configHolder;
        // The web view is read from the config module's field, not through the adWebView provider.
        AdWebView webView = baseConfig.adWebView;
        FingerprintLoader fingerprintLoader = baseConfig.fingerprintLoader;
        // The fingerprint loader is also read from the module field and passed to
        // Preconditions.checkNotNull before the handler gets it.
        Preconditions.checkNotNull(fingerprintLoader, "Cannot return null from a non-@Nullable @Provides method");
        // The size hint of 2 stands for one addAll and one add, although addAll may contribute any
        // number of entries.
        SetBuilder listenerBuilder = ImmutableSet.builderWithExpectedSize(2);
        // The config module derives the view listeners from the current ComponentConfig value.
        Set<Binding<ViewListener>> viewListeners = configHolder.viewListeners(config.get());
        Preconditions.checkNotNull(viewListeners, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.addAll(viewListeners);
        // A new Binding pairs the tracked view listener with Executors2.executor on every call.
        Binding trackedContribution = new Binding<>(transientProvider.get(), Executors2.executor);
        Preconditions.checkNotNull(trackedContribution, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(trackedContribution);
        ImmutableSet listeners = listenerBuilder.build();
        // Dispatches view events to the merged set; the handler receives it as its fifth argument.
        ViewEventDispatcher loader = new ViewEventDispatcher(listeners);
        RenderCoordinator extender = renderCoordinator.get();
        CookieProvider prebidCookieProvider = parent.cookieProvider.get();
        ExtensionMapper extensionMapper = this.extensionMapper.get();
        CacheProvider configStore = ModuleInfoProvider.provide(sessionScope);
        UUIDManager domClickHelper = parent.shared.uuidManagerProvider.get();
        // Ten arguments in order: context bundle, base context, web view, fingerprint loader,
        // view-event dispatcher, render coordinator, cookie provider, extension mapper, module
        // info and UUID manager.
        RequestHandler requestHandler = new RequestHandler(requestContext, context, webView, fingerprintLoader, loader, extender, prebidCookieProvider, extensionMapper

                , configStore, domClickHelper);
        return requestHandler;
    }



    @Override
    public final ThrottleDispatcher getThrottle() {
        // Returns the throttle dispatcher; this is the only accessor that reaches it, since the
        // snapshots leave it out.
        return throttleDispatcher.get();
    }

    @Override
    public final ContextEventDispatcher getAuthState() {
        // Returns the same context event dispatcher that feeds the app-event chain, router and
        // createRequestHandler.
        return contextEventDispatcher.get();
    }

    @Override
    public final SignalDispatcher getConfig() {
        // Returns the SignalDispatcher from signalListenerSet, not the config field.
        return signalListenerSet.get();
    }


    @Override
    public final Router getRouter() {
        // Returns the router built last in the constructor.
        return router.get();
    }

}
