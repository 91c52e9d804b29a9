/*
 * Builds one ad component's object graph and hands parts of it to the base class through
 * overridden methods. The constructor fills each provider field in dependency order, mixing local
 * factories with providers from the shared ServiceGraph, the AdapterRequest and the ServiceBinder.
 * Listener-style contributions are merged by SetUnionProvider builders, and each merged set feeds
 * one aggregate provider such as presenter, router, retry, teardownListeners or uploadDispatcher.
 * The snapshot, component and getter methods then read those aggregates, so they rely on every
 * field the constructor assigns.
 */
package app.ads2;

import android.content.Context;
import android.view.View;

import ad.overlay.OverlayCallbacks;
import ads.sdk.PlaybackController;
import app.runtime.UrlNavigator;
import app.ads2.Preconditions.AdLogger;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponent4 extends SnapshotComponentBase {
    /**
     * Shared graph the constructor reads most cross-component providers from, through nested
     * fields such as adsComponent.executor. The methods also read it directly: requestData,
     * context, runtime.clockInfo, resultHolder and adsComponent.deviceInfo.
     */
    public final ServiceGraph serviceGraph;
    /**
     * One ListenerModule instance for this component, passed to AdResponseProvider (pageCache),
     * TogglerBindingFactory (downloadCache) and CookieJarProvider (requestCache), so all three get
     * the same module object.
     */
    public final ListenerModule memoryCache = new ListenerModule();
    /**
     * Used only by ViewabilityBindingFactory when visibilityBinding is built.
     */
    public final ViewModule viewModule = new ViewModule();
    /**
     * Request-scoped input. It feeds httpClient (ProvidesFactory), clock (ProvidesFactory2) and
     * cacheWriter, and createComponent also reads it directly through the static provideValue and
     * provideString calls.
     */
    public final AdapterRequest dependencies;
    /**
     * Binder passed to many factories. Its sink field is the AdWebView handed to ComponentImpl,
     * and createComponent also calls bindLifecycle and provideModuleSettings on it.
     */
    public final ServiceBinder executors;
    /**
     * Created in the constructor and used only by UrlNavigatorFactory, which builds eventSink.
     */
    public final NavigationModule navigationModule;
    /**
     * Created in the constructor and used only by EventProviderModule.create, which builds
     * eventProvider.
     */
    public final MeasurementModule measurementModule;
    /**
     * Supplies AdConfiguration, not an HTTP client. It holds the plain ProvidesFactory over
     * dependencies and is passed to more factories than any other field here.
     */
    public Provider4<AdConfiguration> httpClient;
    /**
     * Raw-typed provider built from context, configuration and the policy listener. It is read by
     * pageCache and downloadCache.
     */
    public Provider4 networkMonitor;
    public Provider4<Binding<AdEventListener>> pageCache;
    public Provider4<ScriptSession> cookieJar;
    public Provider4<JSONObject> jsonConfig;
    public Provider4<AdApiRequest> apiRequests;
    public Provider4<AuthService> authService;
    public Provider4<ResponseBuilder> responseFactory;
    public Provider4<ResponseCache> requestDispatcher;
    public Provider4<Set<Binding<AdEventListener>>> pendingRequests;
    public Provider4<AdWebView> uiBinder;
    public Provider4<ViewabilityState> cacheEntries;
    public Provider4<Binding<AdEventListener>> visibilityBinding;
    public Provider4<Set<Binding<AdEventListener>>> cacheKeys;
    public Provider4<ContextEventDispatcher> presenter;
    public Provider4<BrowserOptionsSource> timeSource;
    public Provider4<Binding<ContributionListener>> imageCache;
    public Provider4<RequestInfo> clock;
    public Provider4<RequestCacheWriter> cacheWriter;
    public Provider4<WebViewPool> fileLoader;
    public Provider4<View> viewHolder;
    public Provider4<BodyParser> bodyParser;
    public Provider4<Binding<ContributionListener>> retryHandler;
    public Provider4<TaskRunner> taskRunner;
    public Provider4<Binding<SignalListener>> configCache;
    public Provider4<Binding<SignalListener>> staticCache;
    public Provider4<Binding<RuleListener>> ruleCache;
    public Provider4<Set<Binding<RuleListener>>> ruleSet;
    public Provider4<RuleSource> ruleSource;
    public Provider4<Binding<SignalListener>> ruleStore;
    public Provider4<Binding<SignalListener>> ruleRegistry;
    public Provider4<Set<Binding<SignalListener>>> pendingRules;
    public Provider4<Set<Binding<SignalListener>>> ruleSets;
    public Provider4<SignalListenerSet> router;
    public Provider4<RequestRouter> requestRouter;
    public Provider4<Set<Binding<ContributionListener>>> tokenStore;
    public Provider4<AdExposureTracker> sessionProvider;
    public Provider4<View> viewFactory;
    public Provider4<TokenSource> tokenSource;
    public Provider4<Binding<ContributionListener>> tokenManager;
    public Provider4<Set<Binding<ContributionListener>>> tokenSet;
    public Provider4<ContributionInfo> retry;
    public Provider4<Binding<Teardownable>> staticLoader;
    public Provider4<Binding<Teardownable>> superLoader;
    public Provider4<Binding<Teardownable>> publicLoader;
    public Provider4<Set<Binding<Teardownable>>> loaderSet;
    public Provider4<TeardownListenerSet> teardownListeners;
    public Provider4<SessionClock> sessionClock;
    public Provider4<Binding<HeaderListener>> headerSource;
    public Provider4<Set<Binding<HeaderListener>>> headerSet;
    public Provider4<HeaderListenerSet> headerCache;
    public Provider4<Binding<Toggler>> downloadCache;
    public Provider4<Binding<Toggler>> downloadSource;
    public Provider4<CookieStore> cookieStore;
    public Provider4<Binding<Toggler>> uploadCache;
    public Provider4<Binding<Toggler>> uploadSource;
    public Provider4<Set<Binding<Toggler>>> uploadSet;
    public Provider4<PresenterFactory> uploadDispatcher;
    public Provider4<LifecycleListener> sessionHandle;
    public Provider4<Binding<OverlayCallbacks>> requestCache;
    public Provider4<Binding<OverlayCallbacks>> requestSource;
    public Provider4<Set<Binding<OverlayCallbacks>>> requestSet;
    public Provider4<Binding<OverlayCallbacks>> requestRegistry;
    public Provider4<Set<Binding<OverlayCallbacks>>> responseSet;
    public Provider4<LifecycleDispatcher> responseWrapper;
    public Provider4<Set<Binding<PlaybackController.PlaybackCallbacks>>> sessionSet;
    public Provider4<VideoCallbackDispatcher> sessionSource;
    public Provider4<Binding<User>> userCache;
    public Provider4<Set<Binding<User>>> userSet;
    public Provider4<Set<Binding<User>>> mergedUserSet;
    public Provider4<UserProvider> userProvider;
    public Provider4<Binding<Login>> loginSource;
    public Provider4<Binding<Login>> parserLoginSource;
    public Provider4<Set<Binding<Login>>> loginSet;
    public Provider4<Set<Binding<Login>>> loginSetSource;
    public Provider4<LoginCache> loginCache;
    public Provider4<Binding<ResultItem>> logoutSource;
    public Provider4<Set<Binding<ResultItem>>> logoutSet;
    public Provider4<LogoutHandler> logoutHandler;
    public Provider4<PermissionAdapter> permissionSource;
    public Provider4<Set<Binding<PermissionListener>>> permissionCache;
    public Provider4<Set<Binding<PermissionListener>>> permissionSet;
    public Provider4<SubscriberSet> permissionLoader;
    public Provider4<LifecycleForwarder> permissionWrapper;
    public Provider4<Set<Binding<CallbackRegistrar>>> eventDispatcher;
    public Provider4<Set<Binding<CallbackRegistrar>>> eventRegistry;
    public Provider4<ViewVisibilityTracker> eventHandler;
    public Provider4<EventProvider> eventProvider;
    public Provider4<UrlNavigator> eventSink;
    public Provider4<Binding<CompletionListener>> completionSource;
    public Provider4<Set<Binding<CompletionListener>>> syncSet;
    public Provider4<ActiveViewTracker> syncDispatcher;
    public Provider4<SyncProvider> syncProvider;

    @Override
    public final ComponentSnapshot createFallbackSnapshot() {
        // Calls get() on nine providers and passes the results in a fixed positional order.
        // createSnapshot passes the same nine in the same order, so a change to one argument list
        // has to be mirrored in the other.
        return new ComponentSnapshot(this.teardownListeners.get(), this.router.get(), this.retry.get(), this.uploadDispatcher.get(), this.serviceGraph.requestData.get(), this.responseWrapper.get(), this.sessionSource.get(), this.userProvider.get(), this.logoutHandler.get());
    }

    @Override
    public final AdSnapshot createSnapshot() {
        // Same nine values and order as createFallbackSnapshot; only the constructed type differs.
        return new AdSnapshot(this.teardownListeners.get(), this.router.get(), this.retry.get(), this.uploadDispatcher.get(), this.serviceGraph.requestData.get(), this.responseWrapper.get(), this.sessionSource.get(), this.userProvider.get(), this.logoutHandler.get());
    }

    @Override
    public final ComponentImpl createComponent() {
        // Reads RequestInfo through the static ProvidesFactory2.provideValue on dependencies, the
        // same source that the clock field's ProvidesFactory2 wraps, rather than through the
        // field.
        RequestInfo requestInfo = ProvidesFactory2.provideValue(this.dependencies);
        // AdConfiguration is obtained here for RequestStarter, and provideValue is called again
        // below for RequestLogger, so the configuration is requested twice per createComponent
        // call.
        AdConfiguration adConfiguration = ProvidesFactory.provideValue(this.dependencies);
        ContextEventDispatcher contextEventDispatcher = this.presenter.get();
        PresenterFactory presenterFactory = this.uploadDispatcher.get();
        ClockInfo clockInfo = this.serviceGraph.runtime.clockInfo;
        // RequestLogger takes the configuration, the string provided from dependencies, and the
        // graph's shared result holder.
        RequestLogger requestLogger = new RequestLogger(ProvidesFactory.provideValue(this.dependencies), StringFactory.provideString(this.dependencies), this.serviceGraph.resultHolder.get());
        BrowserOptionsSource browserOptionsSource = this.timeSource.get();
        // Argument order must match the RequestStarter constructor. The clock info is read as a
        // plain field of serviceGraph.runtime, not through a provider.
        RequestStarter requestStarter = new RequestStarter(requestInfo, adConfiguration, contextEventDispatcher, presenterFactory, clockInfo, requestLogger, browserOptionsSource);
        Context context = this.serviceGraph.context.get();
        // The web view comes straight from the binder's sink field, not through the uiBinder
        // provider.
        AdWebView adWebView = this.executors.sink;
        // The expected size of 2 counts the two contribution steps below: the set from
        // bindLifecycle and the single token binding. addAll may add more than one element.
        SetBuilder builders = ImmutableSet.builderWithExpectedSize(2);
        // bindLifecycle turns the RequestRouter into lifecycle bindings. A null result fails the
        // check on the next line before anything reaches the builder.
        Set<Binding<Lifecycle>> lifecycleBindings = this.executors.bindLifecycle(this.requestRouter.get());
        AdLogger.checkNotNull(lifecycleBindings, "Cannot return null from a non-@Nullable @Provides method");
        builders.addAll(lifecycleBindings);
        // Pairs the tokenSource object with Executors2.scheduler. This is the only binding in the
        // set that does not come from the binder.
        Binding tokenBinding = new Binding<>(this.tokenSource.get(), Executors2.scheduler);
        AdLogger.checkNotNull(tokenBinding, "Cannot return null from a non-@Nullable @Provides method");
        builders.add(tokenBinding);
        // The built set is wrapped in a SessionSet and passed to ComponentImpl as its lifecycle
        // listeners.
        ImmutableSet lifecycleListeners = builders.build();
        SessionSet sessionSet = new SessionSet(lifecycleListeners);
        ModuleSettings moduleSettings = AdLogger.provideModuleSettings(this.executors);
        // ComponentImpl receives the RequestStarter, context, web view, lifecycle set and
        // settings. It also gets sessionHandle, the device info from adsComponent, and the same
        // logoutHandler object the snapshots use.
        return new ComponentImpl(requestStarter, context, adWebView, sessionSet, moduleSettings, this.sessionHandle.get(), this.serviceGraph.adsComponent.deviceInfo.get(), this.logoutHandler.get());
    }

    @Override
    public final ContextEventDispatcher getPresenter() {
        // Returns the same presenter provider's value that createComponent passes into
        // RequestStarter and that permissionSource is built from.
        return this.presenter.get();
    }

    @Override
    public final SignalListenerSet getRouter() {
        // Returns the router value that both snapshot methods also read.
        return this.router.get();
    }

    /**
     * Order rule for the body: each factory receives a field's current value, so a field must be
     * assigned before any later line passes it. Moving an assignment below its first use would
     * hand that factory null. The last step, syncProvider, reads fields assigned throughout the
     * body.
     */
    public AppComponent4(ServiceGraph serviceGraph, AdapterRequest adapterRequest, ServiceBinder serviceBinder, Component component) {
        this.serviceGraph = serviceGraph;
        this.dependencies = adapterRequest;
        this.executors = serviceBinder;
        this.navigationModule = new NavigationModule();
        this.measurementModule = new MeasurementModule();
        // Kept in a local as well as a field so it can be passed with its concrete type.
        ProvidesFactory configurationFactory = new ProvidesFactory(adapterRequest);
        this.httpClient = configurationFactory;
        this.networkMonitor = DoubleCheckProvider.provider(new ServiceFactory6(this.serviceGraph.context, configurationFactory, this.serviceGraph.adsComponent.policyListener));
        // pageCache is one of the two single ad-event listeners merged into cacheKeys below.
        this.pageCache = DoubleCheckProvider.provider(new AdResponseProvider(this.memoryCache, this.networkMonitor));
        this.cookieJar = DoubleCheckProvider.provider(new SessionProvider2(this.serviceGraph.adsComponent.jsEngineFactory));
        this.jsonConfig = DoubleCheckProvider.provider(new JsonConfigProvider(this.httpClient));
        this.apiRequests = DoubleCheckProvider.provider(new BridgeFactory(this.httpClient, this.serviceGraph.adsComponent.sdkVersionInfo, this.jsonConfig, DefaultsHolder2.defaultInstance));
        this.authService = DoubleCheckProvider.provider(new ProviderFactory4(this.serviceGraph.hostContext, this.apiRequests));
        // requestDispatcher, built next from cookieJar, authService, responseFactory and the
        // shared executor, is read by four collection contributors with the same
        // (requestDispatcher, SingletonHolder2.instance, jsonConfig) arguments: pendingRequests,
        // pendingRules, requestSet and eventDispatcher. It is also read by syncProvider.
        this.responseFactory = DoubleCheckProvider.provider(new ListenerSetProvider2(this.apiRequests, this.cookieJar, (Provider4) Holder.INSTANCE));
        this.requestDispatcher = DoubleCheckProvider.provider(SetModule.create(this.cookieJar, this.authService, this.serviceGraph.adsComponent.executor, this.responseFactory, this.serviceGraph.adsComponent.statsHolder));
        this.pendingRequests = DoubleCheckProvider.provider(new ExecutorSetProvider(this.requestDispatcher, (Provider4) SingletonHolder2.instance, this.jsonConfig));
        // Chain of binder-derived values: ValueProvider3 gives the AdWebView and ValueProvider4
        // derives a ViewabilityState from it. ViewabilityBindingFactory turns that state into the
        // visibilityBinding listener. The locals keep the concrete types the next constructor
        // needs.
        ValueProvider3 valueProvider3 = new ValueProvider3(serviceBinder);
        this.uiBinder = valueProvider3;
        ValueProvider4 valueProvider4 = new ValueProvider4(valueProvider3);
        this.cacheEntries = valueProvider4;
        this.visibilityBinding = new ViewabilityBindingFactory(this.viewModule, valueProvider4);
        // The two numbers passed to create equal the count of individualProviders and
        // collectionProviders added afterwards. Here there are 2 individual (pageCache,
        // visibilityBinding) and 3 collections (module, shared, pendingRequests). Every builder
        // below keeps this pairing, so adding or removing a contributor means changing the
        // matching number.
        SetUnionBuilder adEventSetBuilder = SetUnionProvider.create(2, 3);
        adEventSetBuilder.collectionProviders.add(this.serviceGraph.moduleAdEventListeners);
        adEventSetBuilder.collectionProviders.add(this.serviceGraph.sharedAdEventListeners);
        adEventSetBuilder.individualProviders.add(this.pageCache);
        adEventSetBuilder.collectionProviders.add(this.pendingRequests);
        adEventSetBuilder.individualProviders.add(this.visibilityBinding);
        // The merged set is stored in cacheKeys and cast back to SetUnionProvider so
        // PresenterProvider can take it. The presenter is therefore the consumer of all ad-event
        // listeners gathered above.
        SetUnionProvider adEventSet = (SetUnionProvider) (this.cacheKeys = adEventSetBuilder.build());
        this.presenter = DoubleCheckProvider.provider(new PresenterProvider(adEventSet));
        // timeSource is paired with adsComponent.executor by six binding factories: imageCache,
        // staticCache, ruleCache, superLoader, requestSource and loginSource. createComponent also
        // reads it.
        this.timeSource = DoubleCheckProvider.provider(Defaults4.defaults);
        this.imageCache = DoubleCheckProvider.provider(new ImageProvider(this.timeSource, this.serviceGraph.adsComponent.executor));
        // clock and cacheWriter hold plain factories over dependencies, the same AdapterRequest
        // that httpClient wraps.
        this.clock = new ProvidesFactory2(adapterRequest);
        SharedInstanceProvider sharedInstanceProvider = new SharedInstanceProvider(adapterRequest);
        this.cacheWriter = sharedInstanceProvider;
        this.fileLoader = DoubleCheckProvider.provider(new WebViewProviderSource(this.serviceGraph.adsComponent.versionProvider, this.serviceGraph.adsComponent.clockSource, this.httpClient, sharedInstanceProvider));
        WebViewProvider webViewProvider = new WebViewProvider(serviceBinder);
        this.viewHolder = webViewProvider;
        // bodyParser gathers eleven inputs. Five bindings are built from it, each with
        // SingletonHolder2.instance: retryHandler, ruleRegistry, publicLoader, downloadSource and
        // parserLoginSource.
        this.bodyParser = DoubleCheckProvider.provider(BodyParserFactory.create(this.serviceGraph.hostContext, (Provider4) SingletonHolder2.instance, this.serviceGraph.adsComponent.scheduledExecutor, this.clock, this.httpClient, this.serviceGraph.gatewayProvider, this.fileLoader, webViewProvider, this.serviceGraph.adsComponent.importSource, this.serviceGraph.networkHolder, this.serviceGraph.adsComponent.engineHolder));
        this.retryHandler = new ValueProvider2(this.bodyParser, (Provider4) SingletonHolder2.instance);
        // taskRunner feeds four bindings, each with SingletonHolder2.instance: configCache,
        // staticLoader, userCache and logoutSource.
        this.taskRunner = DoubleCheckProvider.provider(DependencyProvider.create(this.serviceGraph.hostContext, this.serviceGraph.adsComponent.appInfo, this.serviceGraph.adsComponent.storageHolder, this.clock, this.httpClient, this.serviceGraph.adsComponent.versionProvider));
        this.configCache = DoubleCheckProvider.provider(new ExecutorProvider6(this.taskRunner, (Provider4) SingletonHolder2.instance));
        this.staticCache = DoubleCheckProvider.provider(new ExecutorProvider5(this.timeSource, this.serviceGraph.adsComponent.executor));
        this.ruleCache = DoubleCheckProvider.provider(new RuleBindingFactory(this.timeSource, this.serviceGraph.adsComponent.executor));
        // Rule listener set with 1 individual (ruleCache) and 1 collection (module rules). It is
        // consumed by ruleSource, which in turn becomes ruleStore, one of the signal listeners
        // below, so the rule set nests inside the signal set.
        SetUnionBuilder ruleSetBuilder = SetUnionProvider.create(1, 1);
        ruleSetBuilder.collectionProviders.add(this.serviceGraph.moduleRuleListeners);
        ruleSetBuilder.individualProviders.add(this.ruleCache);
        SetUnionProvider ruleListenerSet = (SetUnionProvider) (this.ruleSet = ruleSetBuilder.build());
        this.ruleSource = DoubleCheckProvider.provider(new SetProvider3(ruleListenerSet, this.httpClient));
        this.ruleStore = new ProviderSetFactory(this.ruleSource, (Provider4) SingletonHolder2.instance);
        this.ruleRegistry = new ContextProviderFactory2(this.bodyParser, (Provider4) SingletonHolder2.instance);
        this.pendingRules = DoubleCheckProvider.provider(new RuleSourceProvider(this.requestDispatcher, (Provider4) SingletonHolder2.instance, this.jsonConfig));
        // Signal listener union: 6 individual (two from the graph, configCache, staticCache,
        // ruleStore, ruleRegistry) and 3 collections (module, shared, pendingRules).
        SetUnionBuilder signalSetBuilder = SetUnionProvider.create(6, 3);
        signalSetBuilder.individualProviders.add(this.serviceGraph.signalListener);
        signalSetBuilder.individualProviders.add(this.serviceGraph.fallbackSignalListener);
        signalSetBuilder.collectionProviders.add(this.serviceGraph.moduleSignalListeners);
        signalSetBuilder.collectionProviders.add(this.serviceGraph.sharedSignalListeners);
        signalSetBuilder.individualProviders.add(this.configCache);
        signalSetBuilder.individualProviders.add(this.staticCache);
        signalSetBuilder.individualProviders.add(this.ruleStore);
        signalSetBuilder.individualProviders.add(this.ruleRegistry);
        signalSetBuilder.collectionProviders.add(this.pendingRules);
        SetUnionProvider signalListenerSet = (SetUnionProvider) (this.ruleSets = signalSetBuilder.build());
        // router aggregates every signal listener. requestRouter combines it with configuration
        // and the scheduled executor, and is then read by tokenStore, userSet, loginSet and
        // createComponent's bindLifecycle.
        this.router = DoubleCheckProvider.provider(new SingletonSetProvider3(signalListenerSet));
        this.requestRouter = DoubleCheckProvider.provider(new ExecutorProvider8(this.router, this.httpClient, this.serviceGraph.adsComponent.scheduledExecutor, (Provider4) SingletonHolder2.instance));
        this.tokenStore = new TokenStoreFactory(serviceBinder, this.requestRouter);
        // sessionProvider and viewFactory both come from the binder and feed TokenProvider.create.
        // The resulting tokenSource is read by tokenManager and by createComponent's token
        // binding.
        this.sessionProvider = new ExposureTrackerFactory(serviceBinder, this.serviceGraph.hostContext, this.serviceGraph.requestOptions);
        PresenterAdapter presenterAdapter = new PresenterAdapter(serviceBinder);
        this.viewFactory = presenterAdapter;
        this.tokenSource = DoubleCheckProvider.provider(TokenProvider.create(this.sessionProvider, this.serviceGraph.hostContext, this.serviceGraph.adsComponent.sessionCache, presenterAdapter, ProxyHolder.instance));
        this.tokenManager = new TokenProvider2(serviceBinder, this.tokenSource, (Provider4) SingletonHolder2.instance);
        // Contribution union: 5 individual (graph listener, extra graph listener, imageCache,
        // retryHandler, tokenManager) and 3 collections (module, shared, tokenStore). Its
        // aggregate is retry.
        SetUnionBuilder contributionSetBuilder = SetUnionProvider.create(5, 3);
        contributionSetBuilder.individualProviders.add(this.serviceGraph.contributionListener);
        contributionSetBuilder.collectionProviders.add(this.serviceGraph.moduleContributionListeners);
        contributionSetBuilder.collectionProviders.add(this.serviceGraph.sharedContributionListeners);
        contributionSetBuilder.individualProviders.add(this.serviceGraph.extraContributionListener);
        contributionSetBuilder.individualProviders.add(this.imageCache);
        contributionSetBuilder.individualProviders.add(this.retryHandler);
        contributionSetBuilder.collectionProviders.add(this.tokenStore);
        contributionSetBuilder.individualProviders.add(this.tokenManager);
        SetUnionProvider contributionSet = (SetUnionProvider) (this.tokenSet = contributionSetBuilder.build());
        this.retry = DoubleCheckProvider.provider(new ContributionInfoFactory(contributionSet));
        this.staticLoader = DoubleCheckProvider.provider(new TaskTeardownFactory(this.taskRunner, (Provider4) SingletonHolder2.instance));
        this.superLoader = DoubleCheckProvider.provider(new ExecutorTeardownFactory(this.timeSource, this.serviceGraph.adsComponent.executor));
        this.publicLoader = new ParserTeardownFactory(this.bodyParser, (Provider4) SingletonHolder2.instance);
        // Teardown union: 5 individual (two graph listeners, staticLoader, superLoader,
        // publicLoader) and 2 collections (module, shared). The aggregate teardownListeners goes
        // to both snapshots and to syncProvider.
        SetUnionBuilder teardownSetBuilder = SetUnionProvider.create(5, 2);
        teardownSetBuilder.individualProviders.add(this.serviceGraph.teardownListener);
        teardownSetBuilder.individualProviders.add(this.serviceGraph.extraTeardownListener);
        teardownSetBuilder.collectionProviders.add(this.serviceGraph.moduleTeardownListeners);
        teardownSetBuilder.collectionProviders.add(this.serviceGraph.sharedTeardownListeners);
        teardownSetBuilder.individualProviders.add(this.staticLoader);
        teardownSetBuilder.individualProviders.add(this.superLoader);
        teardownSetBuilder.individualProviders.add(this.publicLoader);
        SetUnionProvider teardownSet = (SetUnionProvider) (this.loaderSet = teardownSetBuilder.build());
        this.teardownListeners = DoubleCheckProvider.provider(new ListenerSetFactory(teardownSet));
        // Header chain: sessionClock, built from configuration and the clock source, becomes
        // headerSource. That is merged with module header listeners in a 1 and 1 union, then
        // aggregated by headerCache.
        this.sessionClock = DoubleCheckProvider.provider(new ProvidesListenerFactory(this.httpClient, this.serviceGraph.adsComponent.clockSource));
        this.headerSource = new HeaderBindingFactory(this.sessionClock, (Provider4) SingletonHolder2.instance);
        SetUnionBuilder headerSetBuilder = SetUnionProvider.create(1, 1);
        headerSetBuilder.collectionProviders.add(this.serviceGraph.moduleHeaderListeners);
        headerSetBuilder.individualProviders.add(this.headerSource);
        SetUnionProvider headerListenerSet = (SetUnionProvider) (this.headerSet = headerSetBuilder.build());
        this.headerCache = DoubleCheckProvider.provider(new HeaderListenerSetFactory(headerListenerSet));
        this.downloadCache = DoubleCheckProvider.provider(new TogglerBindingFactory(this.memoryCache, this.networkMonitor));
        this.downloadSource = new ParserTogglerFactory(this.bodyParser, (Provider4) SingletonHolder2.instance);
        // cookieStore feeds two binder-based bindings, uploadCache here and requestRegistry in the
        // overlay set.
        this.cookieStore = DoubleCheckProvider.provider(CookieStoreFactory.create(this.serviceGraph.hostContext, this.uiBinder, this.httpClient, this.serviceGraph.adsComponent.sdkVersionInfo, ProxyHolder.instance));
        this.uploadCache = new CookieTogglerFactory(serviceBinder, this.cookieStore);
        this.uploadSource = UploadTogglerFactory.create(serviceBinder, this.serviceGraph.context, this.serviceGraph.adsComponent.sdkVersionInfo, this.httpClient, this.serviceGraph.requestOptions);
        // Toggler union, the largest here: 8 individual (four graph togglers, downloadCache,
        // downloadSource, uploadCache, uploadSource) and 3 collections (module, shared, extra).
        // Its aggregate is uploadDispatcher.
        SetUnionBuilder togglerSetBuilder = SetUnionProvider.create(8, 3);
        togglerSetBuilder.individualProviders.add(this.serviceGraph.defaultToggler);
        togglerSetBuilder.individualProviders.add(this.serviceGraph.contextToggler);
        togglerSetBuilder.individualProviders.add(this.serviceGraph.sessionToggler);
        togglerSetBuilder.collectionProviders.add(this.serviceGraph.moduleTogglers);
        togglerSetBuilder.collectionProviders.add(this.serviceGraph.sharedTogglers);
        togglerSetBuilder.collectionProviders.add(this.serviceGraph.extraTogglers);
        togglerSetBuilder.individualProviders.add(this.serviceGraph.fallbackToggler);
        togglerSetBuilder.individualProviders.add(this.downloadCache);
        togglerSetBuilder.individualProviders.add(this.downloadSource);
        togglerSetBuilder.individualProviders.add(this.uploadCache);
        togglerSetBuilder.individualProviders.add(this.uploadSource);
        SetUnionProvider togglerSet = (SetUnionProvider) (this.uploadSet = togglerSetBuilder.build());
        this.uploadDispatcher = DoubleCheckProvider.provider(new UploadProvider(togglerSet));
        // sessionHandle is built from retry and must precede requestCache, which takes it along
        // with memoryCache.
        this.sessionHandle = DoubleCheckProvider.provider(new UploadFactory(this.retry));
        this.requestCache = new CookieJarProvider(this.memoryCache, this.sessionHandle);
        this.requestSource = DoubleCheckProvider.provider(new OverlayCallbacksFactory(this.timeSource, this.serviceGraph.adsComponent.executor));
        this.requestSet = DoubleCheckProvider.provider(new OverlayCallbacksSetFactory(this.requestDispatcher, (Provider4) SingletonHolder2.instance, this.jsonConfig));
        this.requestRegistry = new CookieOverlayFactory(serviceBinder, this.cookieStore);
        // Overlay callback union: 3 individual (requestCache, requestSource, requestRegistry) and
        // 2 collections (module, requestSet). Its aggregate responseWrapper is read by the
        // snapshots, permissionWrapper and syncProvider.
        SetUnionBuilder overlaySetBuilder = SetUnionProvider.create(3, 2);
        overlaySetBuilder.collectionProviders.add(this.serviceGraph.moduleOverlayCallbacks);
        overlaySetBuilder.individualProviders.add(this.requestCache);
        overlaySetBuilder.individualProviders.add(this.requestSource);
        overlaySetBuilder.collectionProviders.add(this.requestSet);
        overlaySetBuilder.individualProviders.add(this.requestRegistry);
        SetUnionProvider overlaySet = (SetUnionProvider) (this.responseSet = overlaySetBuilder.build());
        this.responseWrapper = DoubleCheckProvider.provider(new CallbackDispatcher(overlaySet));
        // Video callback union with 0 individual and 1 collection. Only the graph's module
        // callbacks reach sessionSource; this component adds none of its own.
        SetUnionBuilder videoCallbackSetBuilder = SetUnionProvider.create(0, 1);
        videoCallbackSetBuilder.collectionProviders.add(this.serviceGraph.moduleVideoCallbacks);
        SetUnionProvider videoCallbackSet = (SetUnionProvider) (this.sessionSet = videoCallbackSetBuilder.build());
        this.sessionSource = DoubleCheckProvider.provider(new VideoCallbackDispatcherFactory(videoCallbackSet));
        this.userCache = DoubleCheckProvider.provider(new UserBindingFactory(this.taskRunner, (Provider4) SingletonHolder2.instance));
        this.userSet = new RouterUserSetFactory(serviceBinder, this.requestRouter);
        // User union: 1 individual (userCache) and 1 collection (userSet from requestRouter),
        // aggregated by userProvider.
        SetUnionBuilder userSetBuilder = SetUnionProvider.create(1, 1);
        userSetBuilder.individualProviders.add(this.userCache);
        userSetBuilder.collectionProviders.add(this.userSet);
        SetUnionProvider userBindingSet = (SetUnionProvider) (this.mergedUserSet = userSetBuilder.build());
        this.userProvider = DoubleCheckProvider.provider(new UserProviderFactory(userBindingSet));
        this.loginSource = DoubleCheckProvider.provider(new LoginBindingFactory(this.timeSource, this.serviceGraph.adsComponent.executor));
        this.parserLoginSource = new ParserLoginFactory(this.bodyParser, (Provider4) SingletonHolder2.instance);
        this.loginSet = new RouterLoginSetFactory(serviceBinder, this.requestRouter);
        // Login union: 2 individual (loginSource, parserLoginSource) and 2 collections (module,
        // loginSet). loginCache holds the plain factory over it and is then an input to
        // logoutHandler.
        SetUnionBuilder loginSetBuilder = SetUnionProvider.create(2, 2);
        loginSetBuilder.collectionProviders.add(this.serviceGraph.moduleLoginListeners);
        loginSetBuilder.individualProviders.add(this.loginSource);
        loginSetBuilder.individualProviders.add(this.parserLoginSource);
        loginSetBuilder.collectionProviders.add(this.loginSet);
        SetUnionProvider loginBindingSet = (SetUnionProvider) (this.loginSetSource = loginSetBuilder.build());
        this.loginCache = new LoginCacheFactory(loginBindingSet);
        this.logoutSource = DoubleCheckProvider.provider(new LogoutBindingFactory(this.taskRunner, (Provider4) SingletonHolder2.instance));
        // Logout union with 1 individual and 0 collections, so logoutSource is its only
        // contributor.
        SetUnionBuilder logoutSetBuilder = SetUnionProvider.create(1, 0);
        logoutSetBuilder.individualProviders.add(this.logoutSource);
        SetUnionProvider logoutBindingSet = (SetUnionProvider) (this.logoutSet = logoutSetBuilder.build());
        this.logoutHandler = DoubleCheckProvider.provider(new LogoutHandlerFactory(this.loginCache, logoutBindingSet, (Provider4) SingletonHolder2.instance));
        // Permission chain built from presenter: adapter, then a one-collection union, then
        // permissionLoader. permissionWrapper then pairs that loader with responseWrapper.
        this.permissionSource = DoubleCheckProvider.provider(new PermissionAdapterFactory(this.presenter));
        this.permissionCache = new PermissionBindingFactory(this.permissionSource);
        SetUnionBuilder permissionSetBuilder = SetUnionProvider.create(0, 1);
        permissionSetBuilder.collectionProviders.add(this.permissionCache);
        SetUnionProvider permissionBindingSet = (SetUnionProvider) (this.permissionSet = permissionSetBuilder.build());
        this.permissionLoader = DoubleCheckProvider.provider(new SubscriberSetFactory(permissionBindingSet));
        this.permissionWrapper = DoubleCheckProvider.provider(new LifecycleForwarderFactory(this.responseWrapper, this.permissionLoader));
        this.eventDispatcher = DoubleCheckProvider.provider(new RegistrarBindingFactory(this.requestDispatcher, (Provider4) SingletonHolder2.instance, this.jsonConfig));
        // Registrar union of two collections only, the graph's module registrars and
        // eventDispatcher. It feeds ViewVisibilityTracker together with context and configuration.
        SetUnionBuilder registrarSetBuilder = SetUnionProvider.create(0, 2);
        registrarSetBuilder.collectionProviders.add(this.serviceGraph.moduleRegistrars);
        registrarSetBuilder.collectionProviders.add(this.eventDispatcher);
        SetUnionProvider registrarSet = (SetUnionProvider) (this.eventRegistry = registrarSetBuilder.build());
        this.eventHandler = DoubleCheckProvider.provider(new ViewVisibilityTrackerFactory(this.serviceGraph.context, registrarSet, this.httpClient));
        this.eventProvider = DoubleCheckProvider.provider(EventProviderModule.create(this.measurementModule, this.serviceGraph.context, this.serviceGraph.adsComponent.sdkVersionInfo, this.httpClient, this.serviceGraph.adsComponent.eventSettings));
        // eventSink depends on eventProvider, so eventProvider has to be assigned first.
        this.eventSink = DoubleCheckProvider.provider(new UrlNavigatorFactory(this.navigationModule, this.serviceGraph.context, this.eventProvider));
        this.completionSource = new CompletionBindingFactory(serviceBinder, this.serviceGraph.adsComponent.executor);
        // Completion union: 1 individual (completionSource from binder and executor) and 1
        // collection (module listeners), aggregated by syncDispatcher.
        SetUnionBuilder completionSetBuilder = SetUnionProvider.create(1, 1);
        completionSetBuilder.collectionProviders.add(this.serviceGraph.moduleCompletionListeners);
        completionSetBuilder.individualProviders.add(this.completionSource);
        SetUnionProvider completionSet = (SetUnionProvider) (this.syncSet = completionSetBuilder.build());
        this.syncDispatcher = DoubleCheckProvider.provider(new ActiveViewTrackerFactory(completionSet));
        // Built last because it takes sixteen inputs: the aggregates teardownListeners, retry,
        // responseWrapper, presenter and syncDispatcher, plus eventHandler, requestDispatcher,
        // eventSink, eventProvider and several graph providers. All of them are assigned above.
        this.syncProvider = DoubleCheckProvider.provider(SyncProviderFactory.create(this.teardownListeners, this.retry, this.serviceGraph.sessionSignals, this.responseWrapper, this.serviceGraph.requestData, this.serviceGraph.adsComponent.executor, this.eventHandler, this.requestDispatcher, this.eventSink, this.presenter, this.eventProvider, this.serviceGraph.adsComponent.importSource, this.syncDispatcher, this.serviceGraph.adsComponent.versionProvider, this.serviceGraph.adsComponent.clockSource, this.serviceGraph.adsComponent.storageHolder));
    }
}
