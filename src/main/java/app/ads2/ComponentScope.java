/*
 * Builds a per-ad dependency graph: the constructor wires dozens of Provider4 factories, each
 * taking earlier providers, the component's and its parent's sources, and the three constructor
 * arguments. Listener bindings are merged into sets by SetUnionBuilder, and each set feeds one
 * aggregate provider such as routerProvider, formatterProvider or bookmarkProvider. The four
 * overridden getters only call get() on providers built here, so the constructor must finish
 * before any of them is used. The objects created at field or constructor time (pageStore,
 * sessionCache, timer) are each handed to specific factories, so every consumer of one of them
 * shares that single instance.
 */
package app.ads2;

import ad.overlay.OverlayCallbacks;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class ComponentScope extends BaseEvent {
  /**
   * Supplies contexts, listener providers and the parent's shared sources (executor, configSource,
   * sdkVersionInfo and others); many of them are merged into the sets built in the constructor.
   */
  public final AdComponent component;

  /**
   * Initialised with the field declaration, so it is already non-null when the constructor passes
   * it to AdResponseProvider, FactoryProvider and OverlayCallbacksFactory; all three receive this
   * same object.
   */
  public final ListenerModule pageStore = new ListenerModule();

  /**
   * Holds the requestConfig argument; the constructor passes that parameter, the same reference,
   * to ProvidesFactory, ProvidesFactory2 and SharedInstanceProvider.
   */
  public final AdapterRequest settings;

  /**
   * Holds the mediaLoader argument, which the constructor hands directly to the WebView,
   * lifecycle, preference and listener factories.
   */
  public final ServiceBinder navigator;

  public final IntHolder dispatcher;

  /**
   * Created once per scope and passed only to SessionFactory, so sessionProvider's result is built
   * around this instance.
   */
  public final EmptyPlaceholder sessionCache;

  /**
   * Created once per scope and passed to DatabaseProvider.create together with the component's
   * context and version sources.
   */
  public final RetryPolicy timer;

  /**
   * Assigned the bare ProvidesFactory over requestConfig, not a DoubleCheckProvider wrapper; it is
   * passed to more than a dozen later factories.
   */
  public Provider4<AdConfiguration> contextHolder;

  /**
   * Declared with the raw Provider4 type, so values read from it are not checked against a generic
   * type at compile time.
   */
  public Provider4 viewModelProvider;

  public Provider4<Binding<LifecycleCallbacks>> pagesProvider;

  public Provider4<LazyEngineHolder> networkProvider;

  public Provider4<JSONObject> jsonProvider;

  public Provider4<AdRequestParams> repositoryProvider;

  public Provider4<SessionHolder> dataSourceProvider;

  public Provider4<ServiceHolder> loaderProvider;

  public Provider4<ResponseCache> requestProvider;

  public Provider4<Set<Binding<LifecycleCallbacks>>> errorSetProvider;

  /**
   * Union of the pagesProvider binding, the app-open and reward listener sets and
   * errorSetProvider; its only reader here is stateProvider.
   */
  public Provider4<Set<Binding<LifecycleCallbacks>>> listenerSetProvider;

  /**
   * Returned by getConfig and also passed to ServicesProvider and WrappedProvider, so those
   * consumers read through the same provider.
   */
  public Provider4<ContextEventDispatcher> stateProvider;

  public Provider4<BrowserOptionsSource> eventBusProvider;

  public Provider4<Binding<AdLoadListener>> executorProvider;

  public Provider4<LinkEvent> converterProvider;

  public Provider4<NetworkProvider> presenterProvider;

  public Provider4<ParserProvider> mapperProvider;

  public Provider4<View> viewProvider;

  public Provider4<ExecutorConfig> clientProvider;

  public Provider4<Binding<AdLoadListener>> cacheProvider;

  public Provider4<ExecutorHolder> authProvider;

  public Provider4<Binding<AdEventListener4>> sinkProvider;

  public Provider4<Binding<AdEventListener4>> sourceProvider;

  public Provider4<Binding<ActionHandler>> actionProvider;

  public Provider4<Set<Binding<ActionHandler>>> actionSetProvider;

  public Provider4<ActionRegistry> filterProvider;

  public Provider4<Binding<AdEventListener4>> observerProvider;

  public Provider4<Binding<AdEventListener4>> handlerProvider;

  public Provider4<Set<Binding<AdEventListener4>>> taskProvider;

  public Provider4<Set<Binding<AdEventListener4>>> taskSetProvider;

  /**
   * Aggregate over taskSetProvider; read by menuProvider, by getClock and by both logger getters.
   */
  public Provider4<SignalListenerSet> routerProvider;

  /**
   * Built from routerProvider, and itself read by three set factories (ProvidedSetFactory2,
   * LinkHandlerSetFactory, ResultItemSetFactory), which therefore depend on the whole task set.
   */
  public Provider4<Config> menuProvider;

  public Provider4<Set<Binding<AdLoadListener>>> itemSetProvider;

  public Provider4<AdExposureTracker> lifecycleProvider;

  public Provider4<View> lifecycleHelper;

  public Provider4<ContentSource> contentProvider;

  public Provider4<Binding<AdLoadListener>> layoutProvider;

  public Provider4<Set<Binding<AdLoadListener>>> viewSetProvider;

  /**
   * Aggregate over viewSetProvider; read by LifecycleListenerFactory, ServicesProvider and both
   * logger getters.
   */
  public Provider4<DataFormat> formatterProvider;

  public Provider4<Binding<Teardownable>> themeProvider;

  public Provider4<Binding<Teardownable>> stringsProvider;

  public Provider4<Binding<Teardownable>> prefsProvider;

  public Provider4<Set<Binding<Teardownable>>> tagSetProvider;

  public Provider4<TagRegistry> tagProvider;

  public Provider4<PairProvider> dialogProvider;

  public Provider4<Binding<Listener4>> dialogSetProvider;

  public Provider4<Set<Binding<Listener4>>> dialogSetBinding;

  public Provider4<ListenerSet> dialogHandler;

  public Provider4<Binding<Toggler>> pageLoader;

  public Provider4<Binding<Toggler>> pageSaver;

  public Provider4<AdWebView> preferenceStore;

  public Provider4<HistoryHolder> historyProvider;

  public Provider4<Binding<Toggler>> pageCounter;

  public Provider4<Binding<Toggler>> pageFilter;

  public Provider4<Set<Binding<Toggler>>> pageFilterSet;

  public Provider4<QueryContainer> pageModel;

  public Provider4<LifecycleListener> pageCallbacks;

  public Provider4<Binding<OverlayCallbacks>> pageObserver;

  public Provider4<Binding<OverlayCallbacks>> pageListener;

  public Provider4<Binding<OverlayCallbacks>> pageSink;

  public Provider4<Set<Binding<OverlayCallbacks>>> pageSinkSet;

  /**
   * Aggregate over pageSinkSet; read by commandProvider, lifecycleForwarder and both logger
   * getters.
   */
  public Provider4<LifecycleDispatcher> bookmarkProvider;

  public Provider4<Set<Binding<VideoControl.Lifecycle.Callbacks>>> urlSetProvider;

  public Provider4<CallbackDispatcher> urlProvider;

  public Provider4<Binding<EventHandler>> linkProvider;

  public Provider4<Set<Binding<EventHandler>>> linkHandlerSetProvider;

  public Provider4<Set<Binding<EventHandler>>> linkSetProvider;

  public Provider4<SetHolder> linkSetLoader;

  public Provider4<Binding<ResultItem>> imageProvider;

  public Provider4<Binding<ResultItem>> imageLoader;

  public Provider4<Set<Binding<ResultItem>>> mediaImageSetProvider;

  public Provider4<Set<Binding<ResultItem>>> imageSetProvider;

  public Provider4<ResultSet> imageSetLoader;

  public Provider4<Binding<ResultHandler>> resultHandlerProvider;

  public Provider4<Set<Binding<ResultHandler>>> tokenSetProvider;

  public Provider4<UrlNavigator> analyticsProvider;

  public Provider4<Set<Binding<CallbackRegistrar>>> registrarSetProvider;

  public Provider4<Set<Binding<CallbackRegistrar>>> exportSetBinding;

  public Provider4<CallbackRegistry> callbackRegistryProvider;

  public Provider4<DatabaseHolder> databaseProvider;

  public Provider4<AdSession.Handle> sessionProvider;

  public Provider4<Binding<CompletionListener>> cookieProvider;

  public Provider4<Set<Binding<CompletionListener>>> cookieSetProvider;

  public Provider4<CompletionSource> storageProvider;

  /**
   * Built last among the larger factories because ServicesProvider.create takes sixteen arguments,
   * most of them providers assigned earlier in the constructor.
   */
  public Provider4<ActiveViewTracker> commandProvider;

  public Provider4<CallbackAdapter> callbackAdapterProvider;

  public Provider4<Set<Binding<SessionCallback2>>> accountSetProvider;

  public Provider4<Set<Binding<SessionCallback2>>> accountSetBinding;

  public Provider4<SubscriberSet> accountProvider;

  public Provider4<SubscriberScope> lifecycleForwarder;

  /**
   * Each factory captures the current value of the fields passed to it, so a field must be
   * assigned before any later line that passes it; moving a line above its inputs would hand a
   * null to that factory.
   */
  public ComponentScope(AdComponent component, AdapterRequest requestConfig, ServiceBinder mediaLoader,
      IntHolder network, ComponentParent presentationContext) {
    this.component = component;
    settings = requestConfig;
    navigator = mediaLoader;
    dispatcher = network;
    sessionCache = new EmptyPlaceholder();
    timer = new RetryPolicy();
    // The same ProvidesFactory object is kept in a local and in contextHolder, so ServiceFactory6
    // and every later contextHolder consumer read the same factory.
    ProvidesFactory providesFactory = new ProvidesFactory(requestConfig);
    contextHolder = providesFactory;
    // viewModelProvider is shared by pagesProvider and pageLoader, both of which also receive
    // pageStore.
    viewModelProvider = DoubleCheckProvider.provider(new ServiceFactory6(component.contextProvider,
        providesFactory, component.parent.policyListener));
    pagesProvider = DoubleCheckProvider.provider(new AdResponseProvider(pageStore, viewModelProvider));
    // networkProvider is built from the parent's jsEngineFactory and is read by loaderProvider and
    // requestProvider.
    networkProvider = DoubleCheckProvider.provider(new SessionProvider2(component.parent.jsEngineFactory));
    jsonProvider = DoubleCheckProvider.provider(new AdJsonFactory(contextHolder));
    // jsonProvider must exist first: BridgeFactory reads it here, and errorSetProvider,
    // taskProvider and registrarSetProvider read it later.
    repositoryProvider =
        DoubleCheckProvider.provider(new BridgeFactory(contextHolder, component.parent.sdkVersionInfo, jsonProvider, Defaults3.defaultInstance));
    dataSourceProvider = DoubleCheckProvider.provider(new ProviderFactory4(component.appContextProvider, repositoryProvider));
    // Holder.INSTANCE is cast to raw Provider4 so it fits the parameter regardless of its declared
    // generic type; the same raw cast is applied to SingletonHolder2.instance throughout.
    loaderProvider =
        DoubleCheckProvider.provider(new ServiceHolderFactory(repositoryProvider, networkProvider, (Provider4) Holder.INSTANCE));
    // requestProvider gathers the network, data source, loader, executor and size inputs;
    // errorSetProvider, taskProvider, registrarSetProvider and commandProvider all read it.
    requestProvider = DoubleCheckProvider.provider(ServiceFactory10.create(networkProvider, dataSourceProvider, component.parent.executor, loaderProvider, component.parent.sizeProvider));
    errorSetProvider = DoubleCheckProvider.provider(new ExecutorSetProvider(requestProvider, (Provider4) SingletonHolder2.instance, jsonProvider));
    // Each set binding joins single providers and collection providers, partly inherited from the component.
    SetUnionBuilder listenerSetBuilder = SetUnionProvider.create(1, 3);
    // The arguments to create, (1, 3), equal the one individual and three collection providers
    // added here; every later builder keeps the same pairing, for example (6, 3) for the task set.
    listenerSetBuilder.collectionProviders.add(component.appOpenListeners);
    listenerSetBuilder.collectionProviders.add(component.rewardListeners);
    listenerSetBuilder.individualProviders.add(pagesProvider);
    listenerSetBuilder.collectionProviders.add(errorSetProvider);
    // The assignment stores the built union in the field and the cast keeps a typed local, so the
    // next constructor gets the SetUnionProvider type without reading the field back.
    SetUnionProvider listenerSet = (SetUnionProvider) (listenerSetProvider = listenerSetBuilder.build());
    stateProvider =
        DoubleCheckProvider.provider(new SetProvider5(listenerSet));
    // eventBusProvider is paired with the parent executor in six executor-bound listener providers
    // below: executorProvider, sourceProvider, actionProvider, stringsProvider, pageListener and
    // imageProvider.
    eventBusProvider = DoubleCheckProvider.provider(Defaults4.defaultInstance);
    executorProvider = DoubleCheckProvider.provider(new ExecutorProvider4(eventBusProvider, component.parent.executor));
    converterProvider = new ProvidesFactory2(requestConfig);
    // The same SharedInstanceProvider object serves as presenterProvider and is passed to
    // ComponentProviderFactory, so both refer to one factory.
    SharedInstanceProvider sharedInstanceProvider = new SharedInstanceProvider(requestConfig);
    presenterProvider = sharedInstanceProvider;
    mapperProvider =
        DoubleCheckProvider.provider(new ComponentProviderFactory(component.parent.configSource, component.parent.taskDispatcher, contextHolder, sharedInstanceProvider));
    // Kept in a local so ModuleProvider gets the WebViewProvider2 type while viewProvider stores
    // it as Provider4<View>.
    WebViewProvider2 webViewProvider = new WebViewProvider2(mediaLoader);
    viewProvider = webViewProvider;
    // clientProvider takes eleven inputs and is later shared by cacheProvider, handlerProvider,
    // prefsProvider, pageSaver and imageLoader.
    clientProvider =
        DoubleCheckProvider.provider(ModuleProvider.create(component.appContextProvider, (Provider4) SingletonHolder2.instance, component.parent.scheduledExecutor, converterProvider, contextHolder, component.bannerProvider, mapperProvider, webViewProvider, component.parent.analyticsSource, component.assetsProvider, component.parent.storageSource));
    cacheProvider = new SchedulerProvider(clientProvider, (Provider4) SingletonHolder2.instance);
    // authProvider feeds sinkProvider, themeProvider, linkProvider and resultHandlerProvider, so
    // those four bindings depend on these same six inputs.
    authProvider =
        DoubleCheckProvider.provider(DependencyProvider.create(component.appContextProvider, component.parent.clockProvider, component.parent.settingsProvider, converterProvider, contextHolder, component.parent.configSource));
    sinkProvider =
        DoubleCheckProvider.provider(new ExecutorProvider6(authProvider, (Provider4) SingletonHolder2.instance));
    sourceProvider =
        DoubleCheckProvider.provider(new ExecutorProvider10(eventBusProvider, component.parent.executor));
    actionProvider =
        DoubleCheckProvider.provider(new ExecutorProvider5(eventBusProvider, component.parent.executor));
    // (1, 1): the component's mediaListeners collection plus the single actionProvider binding.
    SetUnionBuilder actionSetBuilder = SetUnionProvider.create(1, 1);
    actionSetBuilder.collectionProviders.add(component.mediaListeners);
    actionSetBuilder.individualProviders.add(actionProvider);
    SetUnionProvider actionSet = (SetUnionProvider) (actionSetProvider = actionSetBuilder.build());
    filterProvider =
        DoubleCheckProvider.provider(new SetProvider3(actionSet, contextHolder));
    observerProvider =
        new ExecutorFactory(filterProvider, (Provider4) SingletonHolder2.instance);
    handlerProvider = new HandlerProvider2(clientProvider, (Provider4) SingletonHolder2.instance);
    // taskProvider is a collection provider, so it is added to collectionProviders below, unlike
    // the single bindings around it.
    taskProvider =
        DoubleCheckProvider.provider(new SessionListProvider(requestProvider, (Provider4) SingletonHolder2.instance, jsonProvider));
    // (6, 3): six single bindings (two from the component, then sink, source, observer and
    // handler) and three collections (two video listener sets and taskProvider).
    SetUnionBuilder taskSetBuilder = SetUnionProvider.create(6, 3);
    taskSetBuilder.individualProviders.add(component.videoListener);
    taskSetBuilder.individualProviders.add(component.videoStateListener);
    taskSetBuilder.collectionProviders.add(component.videoListeners);
    taskSetBuilder.collectionProviders.add(component.videoStateListeners);
    taskSetBuilder.individualProviders.add(sinkProvider);
    taskSetBuilder.individualProviders.add(sourceProvider);
    taskSetBuilder.individualProviders.add(observerProvider);
    taskSetBuilder.individualProviders.add(handlerProvider);
    taskSetBuilder.collectionProviders.add(taskProvider);
    SetUnionProvider taskSet = (SetUnionProvider) (taskSetProvider = taskSetBuilder.build());
    routerProvider =
        DoubleCheckProvider.provider(new SetProvider7(taskSet));
    // menuProvider depends on routerProvider, so it can only be built after the task set is
    // complete.
    menuProvider =
        DoubleCheckProvider.provider(new ContextProvider3(routerProvider, contextHolder, component.parent.scheduledExecutor, (Provider4) SingletonHolder2.instance));
    // itemSetProvider is added as a collection to the view set, which is why the view set must
    // come after menuProvider.
    itemSetProvider = new ProvidedSetFactory2(mediaLoader, menuProvider);
    lifecycleProvider = new ServiceProvider4(mediaLoader, component.appContextProvider, component.networkProvider);
    // The local keeps the LifecycleHelperProvider type for ContextProviderFactory2 while
    // lifecycleHelper stores it as Provider4<View>.
    LifecycleHelperProvider lifecycleHelperProvider = new LifecycleHelperProvider(mediaLoader);
    lifecycleHelper = lifecycleHelperProvider;
    contentProvider =
        DoubleCheckProvider.provider(ContextProviderFactory2.create(lifecycleProvider, component.appContextProvider, component.parent.presenterSource, lifecycleHelperProvider, InstanceHolder.INSTANCE));
    layoutProvider =
        new ProvidesListenerFactory(mediaLoader, contentProvider, (Provider4) SingletonHolder2.instance);
    // (4, 3): nativeAdListener, executorProvider, cacheProvider and layoutProvider as singles;
    // nativeAdListeners, nativeListeners and itemSetProvider as collections.
    SetUnionBuilder viewSetBuilder = SetUnionProvider.create(4, 3);
    viewSetBuilder.individualProviders.add(component.nativeAdListener);
    viewSetBuilder.collectionProviders.add(component.nativeAdListeners);
    viewSetBuilder.collectionProviders.add(component.nativeListeners);
    viewSetBuilder.individualProviders.add(executorProvider);
    viewSetBuilder.individualProviders.add(cacheProvider);
    viewSetBuilder.collectionProviders.add(itemSetProvider);
    viewSetBuilder.individualProviders.add(layoutProvider);
    SetUnionProvider viewSet = (SetUnionProvider) (viewSetProvider = viewSetBuilder.build());
    formatterProvider =
        DoubleCheckProvider.provider(new SetProviderFactory(viewSet));
    themeProvider =
        DoubleCheckProvider.provider(new ThemeProvider2(authProvider, (Provider4) SingletonHolder2.instance));
    stringsProvider =
        DoubleCheckProvider.provider(new ExecutorProvider2(eventBusProvider, component.parent.executor));
    prefsProvider =
        new ExecutorPairProvider3(clientProvider, (Provider4) SingletonHolder2.instance);
    // (5, 2): two caption listeners from the component plus themeProvider, stringsProvider and
    // prefsProvider as singles, and two caption listener collections.
    SetUnionBuilder tagSetBuilder = SetUnionProvider.create(5, 2);
    tagSetBuilder.individualProviders.add(component.captionListener);
    tagSetBuilder.individualProviders.add(component.captionStateListener);
    tagSetBuilder.collectionProviders.add(component.captionListeners);
    tagSetBuilder.collectionProviders.add(component.captionStateListeners);
    tagSetBuilder.individualProviders.add(themeProvider);
    tagSetBuilder.individualProviders.add(stringsProvider);
    tagSetBuilder.individualProviders.add(prefsProvider);
    SetUnionProvider tagSet = (SetUnionProvider) (tagSetProvider = tagSetBuilder.build());
    tagProvider =
        DoubleCheckProvider.provider(new TagSetProvider2(tagSet));
    dialogProvider =
        DoubleCheckProvider.provider(new PairFactory2(contextHolder, component.parent.taskDispatcher));
    dialogSetProvider =
        new ObserverProvider2(dialogProvider, (Provider4) SingletonHolder2.instance);
    // (1, 1): the component's adSessionListeners collection and the dialogSetProvider binding
    // built just above.
    SetUnionBuilder dialogSetBuilder = SetUnionProvider.create(1, 1);
    dialogSetBuilder.collectionProviders.add(component.adSessionListeners);
    dialogSetBuilder.individualProviders.add(dialogSetProvider);
    SetUnionProvider dialogSet = (SetUnionProvider) (dialogSetBinding = dialogSetBuilder.build());
    dialogHandler = DoubleCheckProvider.provider(new EventSetProvider2(dialogSet));
    // pageLoader reuses pageStore and viewModelProvider, the same pair given to pagesProvider.
    pageLoader = DoubleCheckProvider.provider(new FactoryProvider(pageStore, viewModelProvider));
    pageSaver = new SchedulerFactory(clientProvider, (Provider4) SingletonHolder2.instance);
    // The PreferenceProvider local is passed to ViewModelFactory and also stored as
    // preferenceStore.
    PreferenceProvider webViewHolder = new PreferenceProvider(mediaLoader);
    preferenceStore = webViewHolder;
    // historyProvider is read by pageCounter here and by pageSink later, so both share its inputs.
    historyProvider =
        DoubleCheckProvider.provider(ViewModelFactory.create(component.appContextProvider, webViewHolder, contextHolder, component.parent.sdkVersionInfo, InstanceHolder.INSTANCE));
    pageCounter =
        new ListenerProvider2(mediaLoader, historyProvider);
    pageFilter =
        ServiceBoundProvider.create(mediaLoader, component.contextProvider, component.parent.sdkVersionInfo, contextHolder, component.networkProvider);
    // (8, 3): four component listeners plus pageLoader, pageSaver, pageCounter and pageFilter as
    // singles; three component listener collections.
    SetUnionBuilder pageFilterSetBuilder = SetUnionProvider.create(8, 3);
    pageFilterSetBuilder.individualProviders.add(component.measurementListener);
    pageFilterSetBuilder.individualProviders.add(component.measurementStateListener);
    pageFilterSetBuilder.individualProviders.add(component.viewableListener);
    pageFilterSetBuilder.collectionProviders.add(component.viewableListeners);
    pageFilterSetBuilder.collectionProviders.add(component.viewableStateListeners);
    pageFilterSetBuilder.collectionProviders.add(component.measurementListeners);
    pageFilterSetBuilder.individualProviders.add(component.impressionListener2);
    pageFilterSetBuilder.individualProviders.add(pageLoader);
    pageFilterSetBuilder.individualProviders.add(pageSaver);
    pageFilterSetBuilder.individualProviders.add(pageCounter);
    pageFilterSetBuilder.individualProviders.add(pageFilter);
    SetUnionProvider pageFilters = (SetUnionProvider) (pageFilterSet = pageFilterSetBuilder.build());
    pageModel = DoubleCheckProvider.provider(new ListenerSetFactory(pageFilters));
    // pageCallbacks reads formatterProvider, so it must follow the view set; pageObserver then
    // reads pageCallbacks together with pageStore.
    pageCallbacks = DoubleCheckProvider.provider(new LifecycleListenerFactory(formatterProvider));
    pageObserver = new OverlayCallbacksFactory(pageStore, pageCallbacks);
    pageListener =
        DoubleCheckProvider.provider(new ExecutorProvider3(eventBusProvider, component.parent.executor));
    pageSink = new ListenerHolderFactory(mediaLoader, historyProvider);
    // (3, 1): pageObserver, pageListener and pageSink as singles and the component's
    // consentListeners collection.
    SetUnionBuilder pageSinkSetBuilder = SetUnionProvider.create(3, 1);
    pageSinkSetBuilder.collectionProviders.add(component.consentListeners);
    pageSinkSetBuilder.individualProviders.add(pageObserver);
    pageSinkSetBuilder.individualProviders.add(pageListener);
    pageSinkSetBuilder.individualProviders.add(pageSink);
    SetUnionProvider pageSinks = (SetUnionProvider) (pageSinkSet = pageSinkSetBuilder.build());
    bookmarkProvider =
        DoubleCheckProvider.provider(new BookmarkSetProvider(pageSinks));
    // (0, 1): the only member is the component's dataListeners collection.
    SetUnionBuilder urlSetBuilder = SetUnionProvider.create(0, 1);
    urlSetBuilder.collectionProviders.add(component.dataListeners);
    SetUnionProvider urlSet = (SetUnionProvider) (urlSetProvider = urlSetBuilder.build());
    urlProvider = DoubleCheckProvider.provider(new ListenerSetProvider(urlSet));
    linkProvider = DoubleCheckProvider.provider(new EventHandlerFactory(authProvider, (Provider4) SingletonHolder2.instance));
    linkHandlerSetProvider = new LinkHandlerSetFactory(mediaLoader, menuProvider);
    // (1, 1): linkProvider as a single, and linkHandlerSetProvider, which reads menuProvider, as a
    // collection.
    SetUnionBuilder linkSetBuilder = SetUnionProvider.create(1, 1);
    linkSetBuilder.individualProviders.add(linkProvider);
    linkSetBuilder.collectionProviders.add(linkHandlerSetProvider);
    SetUnionProvider linkSet = (SetUnionProvider) (linkSetProvider = linkSetBuilder.build());
    linkSetLoader = DoubleCheckProvider.provider(new ProvidedSetFactory(linkSet));
    imageProvider =
        DoubleCheckProvider.provider(new ExecutorProvider11(eventBusProvider, component.parent.executor));
    imageLoader = new ResultItemFactory(clientProvider, (Provider4) SingletonHolder2.instance);
    mediaImageSetProvider = new ResultItemSetFactory(mediaLoader, menuProvider);
    // (2, 2): imageProvider and imageLoader as singles; playbackListeners and
    // mediaImageSetProvider as collections.
    SetUnionBuilder imageSetBuilder = SetUnionProvider.create(2, 2);
    imageSetBuilder.collectionProviders.add(component.playbackListeners);
    imageSetBuilder.individualProviders.add(imageProvider);
    imageSetBuilder.individualProviders.add(imageLoader);
    imageSetBuilder.collectionProviders.add(mediaImageSetProvider);
    SetUnionProvider imageSet = (SetUnionProvider) (imageSetProvider = imageSetBuilder.build());
    // imageSetLoader is a bare ResultSetProvider, not wrapped in DoubleCheckProvider, and is read
    // only by analyticsProvider.
    imageSetLoader = new ResultSetProvider(imageSet);
    resultHandlerProvider =
        DoubleCheckProvider.provider(new ExecutorBoundProvider2(authProvider, (Provider4) SingletonHolder2.instance));
    // (1, 0): one single binding and no collections.
    SetUnionBuilder tokenSetBuilder = SetUnionProvider.create(1, 0);
    tokenSetBuilder.individualProviders.add(resultHandlerProvider);
    SetUnionProvider tokenSet = (SetUnionProvider) (tokenSetProvider = tokenSetBuilder.build());
    analyticsProvider =
        DoubleCheckProvider.provider(new ExecutorProvider7(imageSetLoader, tokenSet, (Provider4) SingletonHolder2.instance));
    registrarSetProvider = DoubleCheckProvider.provider(new ExecutorSetProvider2(requestProvider, (Provider4) SingletonHolder2.instance, jsonProvider));
    // (0, 2): the component's renderListeners and registrarSetProvider, both collections.
    SetUnionBuilder registrarSetBuilder = SetUnionProvider.create(0, 2);
    registrarSetBuilder.collectionProviders.add(component.renderListeners);
    registrarSetBuilder.collectionProviders.add(registrarSetProvider);
    SetUnionProvider registrarSet = (SetUnionProvider) (exportSetBinding = registrarSetBuilder.build());
    callbackRegistryProvider = DoubleCheckProvider.provider(new CallbackRegistryFactory(component.contextProvider, registrarSet, contextHolder));
    // databaseProvider is read by sessionProvider and by commandProvider, so it is built before
    // both.
    databaseProvider = DoubleCheckProvider.provider(DatabaseProvider.create(timer, component.contextProvider, component.parent.sdkVersionInfo, contextHolder, component.parent.networkSource));
    sessionProvider = DoubleCheckProvider.provider(new SessionFactory(sessionCache, component.contextProvider, databaseProvider));
    cookieProvider = new CompletionProvider(mediaLoader, component.parent.executor);
    // (1, 1): the component's refreshListeners and the cookieProvider binding.
    SetUnionBuilder cookieSetBuilder = SetUnionProvider.create(1, 1);
    cookieSetBuilder.collectionProviders.add(component.refreshListeners);
    cookieSetBuilder.individualProviders.add(cookieProvider);
    SetUnionProvider cookieSet = (SetUnionProvider) (cookieSetProvider = cookieSetBuilder.build());
    storageProvider = DoubleCheckProvider.provider(new CompletionSourceFactory(cookieSet));
    // Every provider argument here is assigned above, which is why this call sits near the end of
    // the constructor.
    commandProvider =
        DoubleCheckProvider.provider(ServicesProvider.create(tagProvider, formatterProvider, component.measurementSource, bookmarkProvider, component.viewStateProvider, component.parent.executor, callbackRegistryProvider, requestProvider, sessionProvider, stateProvider, databaseProvider, component.parent.analyticsSource, storageProvider, component.parent.configSource, component.parent.taskDispatcher, component.parent.settingsProvider));
    // callbackAdapterProvider wraps stateProvider and feeds the account set; lifecycleForwarder
    // then joins that result with bookmarkProvider.
    callbackAdapterProvider = DoubleCheckProvider.provider(new WrappedProvider(stateProvider));
    accountSetProvider = new SingletonSetProvider3(callbackAdapterProvider);
    SetUnionBuilder accountSetBuilder = SetUnionProvider.create(0, 1);
    accountSetBuilder.collectionProviders.add(accountSetProvider);
    SetUnionProvider accountSet = (SetUnionProvider) (accountSetBinding = accountSetBuilder.build());
    accountProvider = DoubleCheckProvider.provider(new ClassSetFactory(accountSet));
    lifecycleForwarder = DoubleCheckProvider.provider(new LifecycleForwarderFactory(bookmarkProvider, accountProvider));
  }

  /**
   * Each call constructs a new EventLogger from the same nine provider values that getNetwork
   * passes, in the same order.
   */
  @Override
  public final EventLogger getEventLogger() {
    return new EventLogger(tagProvider.get(), routerProvider.get(), formatterProvider.get(),
        pageModel.get(), component.viewStateProvider.get(), bookmarkProvider.get(), urlProvider.get(), linkSetLoader.get(),
        analyticsProvider.get());
  }

  /**
   * Takes the same nine arguments as getEventLogger, so a change to one argument list normally
   * belongs in both.
   */
  @Override
  public final NetworkLogger getNetwork() {
    return new NetworkLogger(tagProvider.get(), routerProvider.get(), formatterProvider.get(),
        pageModel.get(), component.viewStateProvider.get(), bookmarkProvider.get(), urlProvider.get(), linkSetLoader.get(),
        analyticsProvider.get());
  }

  /**
   * Reads the provider that every ContextEventDispatcher consumer in this scope receives.
   */
  @Override
  public final ContextEventDispatcher getConfig() {
    return stateProvider.get();
  }

  /**
   * Reads the same provider that menuProvider and both logger getters use.
   */
  @Override
  public final SignalListenerSet getClock() {
    return routerProvider.get();
  }
}
