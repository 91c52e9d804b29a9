/*
 * Dependency graph for the ads code. The constructor builds one Provider4 per service, wiring each
 * from the six constructor arguments and from providers assigned before it, so assignment order
 * follows the dependencies. Most bindings are wrapped by DoubleCheckProvider.provider; the rest
 * are factory objects stored as they are. As a Clock, the component reports wall-clock time,
 * exposes its executors and creates builders and sessions that receive the component itself.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import ads.sdk.AdRequest;

import app.ads2.Preconditions.ErrorSource;
import app.runtime.ComponentHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AdsComponent extends Clock {
  /**
   * Feeds the componentHolder, hostProvider, policyListener, signalProvider and signalCollector
   * factories.
   */
  public final ConfigHolder7 serviceHost;
  /**
   * Feeds the context, SDK version, session cache, contextRef, app id, package name, config store,
   * error log, delegate and callback cache bindings.
   */
  public final ContextBundle appContext;

  /**
   * Bound to Defaults.defaultValue; getExecutor resolves it, and adapterInitializer and initTask
   * receive the same provider.
   */
  public Provider4<Executor> executor;
  public Provider4<ThreadFactory> threadFactory;
  /**
   * Built on threadFactory, and also the binding that getScheduledExecutor resolves.
   */
  public Provider4<ScheduledExecutorService> scheduledExecutor;
  /**
   * Despite its name this is a ListeningExecutor binding from Defaults2.instance; the Clock
   * binding is clockProvider.
   */
  public Provider4<ListeningExecutor> clock;
  public Provider4<ErrorSource> errorSource;
  public Provider4<SignalCache> signalCache;
  public Provider4<ThreadPool> threadPool;
  /**
   * Stored unwrapped, so each get goes back to the ContextProvidesFactory.
   */
  public Provider4<Context> contextHolder;
  public Provider4<SdkVersionInfo> sdkVersionInfo;
  public Provider4<ObjectCache<RemoteProxy, ForwardingAdListener>> sessionCache;
  public Provider4<StatsReporter> statsReporter;
  public Provider4<WeakReference<Context>> contextRef;
  public Provider4<String> appId;
  public Provider4<String> packageName;
  public Provider4<EventBus> eventBus;
  public Provider4<Settings2> settings;
  public Provider4<NamedSettings> configHolder;
  public Provider4<AdapterInitializer> adapterInitializer;
  public Provider4<ResultHolder4> resultHolder;
  public Provider4<ServiceHolder> serviceHolder;
  public Provider4<AdsManagerService> adsManagerService;
  /**
   * Supplies this component as the Clock, for serviceImpl and delegateProvider.
   */
  public Provider4<Clock> clockProvider;
  public Provider4<ConfigStore> configStore;
  public Provider4<ComponentHolder> componentHolder;
  public Provider4<ConfigProvider2> configProvider;
  public Provider4<TaskDispatcher> taskDispatcher;
  public Provider4<ListenerSet> listenerSet;
  public Provider4<InitTask> initTask;
  public Provider4<OptionalValue<NativeJavascriptExecutor>> optionalEngine;
  public Provider4<ServiceImpl> serviceImpl;
  public Provider4<EventLogger> eventLogger;
  public Provider4<ErrorLogEntry> errorLog;
  public Provider4 contextProvider;
  public Provider4<LocationProvider> hostProvider;
  public Provider4<SessionStore> sessionStore;
  public Provider4<ListenerHolder2> listenerHolder;

  /**
   * A second ListeningExecutor binding from BackgroundExecutorProviders.INSTANCE, separate from
   * clock.
   */
  public Provider4<ListeningExecutor> listeningExecutor;

  @SuppressWarnings({"rawtypes", "unchecked"})
  public Provider4 contextBoundFactory;

  public Provider4<Holder<AdRequest>> adRequestHolder;
  public Provider4<TaskProvider2> taskProvider;
  public Provider4<Holder<DeviceBatteryInfoWriter>> batteryHolder;
  public Provider4<TimedStateHolder> timedState;

  public Provider4<ComponentDelegate> delegateProvider;

  public Provider4<AdStorage> storageProvider;

  /**
   * Holds the map that MapFactory produces, wrapped like the other shared bindings.
   */
  public Provider4<HashMap<String, RequestPayload>> requestPayloads;
  public Provider4<RegexMatcher> regexMatcher;
  public Provider4<ObjectCache<RemoteProxy, ForwardingCallback>> callbackCache;
  public Provider4<PolicyListener> policyListener;
  public Provider4<JsEngineFactory> jsEngineFactory;
  public Provider4<SignalProvider> signalProvider;
  public Provider4<ISignalCollector> signalCollector;
  public Provider4<SettingsProvider> settingsProvider;
  public Provider4<SignalHolder> signalHolder;
  public Provider4<RequestCache> requestCache;
  public Provider4<ContextProvider> contextProviderHolder;

  /**
   * Bindings the ad components read from the root component whose wiring is not in the first commit.
   * Nothing assigns them, so a component that reads one gets null (see the README).
   */
  public Provider4 loggerSource;
  public Provider4 settingsSource;
  public Provider4 logSource;
  public Provider4 timeSource;
  public Provider4 userAgent;
  public Provider4<Deliverable<? extends JsonCallback<Bundle>>> requestProvider;
  public Provider4 adSettings;
  public Provider4 permissionsCollector;
  public Provider4 configSource;
  public Provider4 packageSource;
  public Provider4 screenSource;
  public Provider4 errorListeners;
  public Provider4<Deliverable<? extends JsonCallback<Bundle>>> batteryInfo;
  public Provider4 clientSettings;
  public Provider4 policySource;
  public Provider4 policyStore;
  public Provider4 policyCache;
  public Provider4 stateSource;
  public Provider4 appSettings;
  public Provider4 nativeSource;
  public Provider4 responseCache;
  public Provider4 requestScheduler;
  public Provider4 deviceConfigs;
  public Provider4 deviceInfo;
  public Provider4 statsHolder;
  public Provider4 versionProvider;
  public Provider4 clockSource;
  public Provider4 importSource;
  public Provider4 engineHolder;
  public Provider4 appInfo;
  public Provider4 storageHolder;
  public Provider4 eventSettings;
  public Provider4 sizeProvider;
  public Provider4 analyticsSource;
  public Provider4 storageSource;
  public Provider4 presenterSource;
  public Provider4 networkSource;
  public Provider4 nameHolderProvider;

  /**
   * Of the constructor arguments, requestHolder feeds only jsEngineFactory, holder only
   * resultHolder, and errorHandler only errorSource.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public AdsComponent(
      ContextBundle appContext,
      ConfigHolder7 serviceHost,
      RequestHolder requestHolder,
      Holder2 holder,
      ErrorHandler errorHandler,
      ComponentParent parent) {

    this.serviceHost = serviceHost;
    this.appContext = appContext;

    // Each binding is built from providers assigned above it. Moving an assignment below one of
    // its consumers would give that consumer a null provider.
    this.executor = DoubleCheckProvider.provider(Defaults.defaultValue);
    this.threadFactory = DoubleCheckProvider.provider(new ThreadFactoryProvider());
    // Needs threadFactory to be assigned already.
    this.scheduledExecutor = DoubleCheckProvider.provider(new ScheduledExecutorProvider(threadFactory));
    this.clock = DoubleCheckProvider.provider(Defaults2.instance);
    this.errorSource = DoubleCheckProvider.provider(new NonNullProviderFactory(errorHandler));
    this.signalCache = DoubleCheckProvider.provider(new SignalCacheProvider());
    // Built on signalCache, so signalCache comes first; sessionCache and callbackCache in turn
    // need threadPool.
    this.threadPool = DoubleCheckProvider.provider(new ThreadPoolFactory(signalCache));
    this.contextHolder = new ContextProvidesFactory(appContext);
    this.sdkVersionInfo = new ProviderFactory3(appContext);
    this.sessionCache =
        DoubleCheckProvider.provider(new ProviderFactory4(appContext, threadPool));
    this.statsReporter =
        DoubleCheckProvider.provider(new WrapperProvider((Provider4) SingletonHolder2.instance));
    this.contextRef = new ClockProvider(appContext);
    this.appId = DoubleCheckProvider.provider(new NonNullProvider(appContext));
    this.packageName = DoubleCheckProvider.provider(new PackageProvider(appContext));
    // Kept in a local so that settings and the eventBus field share one wrapped provider;
    // taskDispatcher and eventLogger later read that same field.
    Provider4<EventBus> eventBusProvider = DoubleCheckProvider.provider(new StringProvider(packageName));
    this.eventBus = eventBusProvider;
    this.settings =
        DoubleCheckProvider.provider(
            new ExecutorContextProvider(
                (Provider4) SingletonHolder2.instance, eventBusProvider, contextHolder, sdkVersionInfo));
    // Combines the appId and settings bindings, so both must exist before it.
    this.configHolder =
        DoubleCheckProvider.provider(new PairFactory(appId, settings));
    // Receives eight providers, including the executor, the scheduled executor and configHolder,
    // so all of them are assigned above it.
    this.adapterInitializer =
        DoubleCheckProvider.provider(
            new ContextBoundProvider3(
                executor,
                contextHolder,
                contextRef,
                (Provider4) SingletonHolder2.instance,
                threadPool,
                scheduledExecutor,
                configHolder,
                sdkVersionInfo));
    this.resultHolder = DoubleCheckProvider.provider(new Holders2(holder));
    this.serviceHolder =
        DoubleCheckProvider.provider(new ServiceProviderHolder((Provider4) SingletonHolder2.instance));
    // Receives eight bindings here. serviceImpl below uses the same ServiceFactory7 type with a
    // different list of seven.
    this.adsManagerService =
        DoubleCheckProvider.provider(
            new ServiceFactory7(
                contextHolder,
                sdkVersionInfo,
                threadPool,
                sessionCache,
                statsReporter,
                adapterInitializer,
                resultHolder,
                serviceHolder));
    // Binds this component as the Clock before serviceImpl and delegateProvider read it.
    this.clockProvider = InstanceProvider.of(this);
    this.configStore = DoubleCheckProvider.provider(new ServiceProvider(appContext));
    this.componentHolder = new ComponentHolderFactory(serviceHost);
    this.configProvider =
        DoubleCheckProvider.provider(new ConfigProviderFactory(contextHolder, SingletonHolder2.instance));
    this.taskDispatcher =
        DoubleCheckProvider.provider(new ExecutorBoundFactory3((Provider4) SingletonHolder2.instance, eventBus));
    this.listenerSet =
        DoubleCheckProvider.provider(new ListenerSetFactory(settings, (Provider4) SingletonHolder2.instance));
    // Depends on configStore, componentHolder, configProvider, taskDispatcher and listenerSet, and
    // gets a new AdWebViewFactoryProvider of its own.
    this.initTask =
        DoubleCheckProvider.provider(
            new InitTaskFactory(
                contextHolder,
                executor,
                configStore,
                sdkVersionInfo,
                componentHolder,
                new AdWebViewFactoryProvider(),
                configProvider,
                taskDispatcher,
                listenerSet));
    // Built on initTask, and in turn required by serviceImpl.
    this.optionalEngine =
        DoubleCheckProvider.provider(new OptionalEngineFactory(initTask, SingletonHolder2.instance));
    this.serviceImpl =
        DoubleCheckProvider.provider(
            new ServiceFactory7(
                clockProvider,
                contextHolder,
                configStore,
                sdkVersionInfo,
                optionalEngine,
                (Provider4) SingletonHolder2.instance,
                scheduledExecutor));
    this.eventLogger =
        DoubleCheckProvider.provider(
            new EventLoggerFactory(contextHolder, configProvider, eventBus, listenerSet));
    this.errorLog = DoubleCheckProvider.provider(new ErrorLogProvider(appContext));
    this.contextProvider = DoubleCheckProvider.provider(new ContextProviderFactory(contextHolder));
    this.hostProvider = new HostProvider(serviceHost);
    this.sessionStore =
        DoubleCheckProvider.provider(new SessionStoreFactory(contextHolder, sdkVersionInfo, errorLog));
    this.listenerHolder = DoubleCheckProvider.provider(new ErrorReporterProvider(errorSource));
    this.listeningExecutor = DoubleCheckProvider.provider(BackgroundExecutorProviders.INSTANCE);
    // The factory object is stored unwrapped as contextBoundFactory and also wrapped for
    // adRequestHolder, so both share one factory.
    ContextBoundFactory contextBound = new ContextBoundFactory(SingletonHolder2.instance, contextHolder);
    this.contextBoundFactory = contextBound;
    this.adRequestHolder = DoubleCheckProvider.provider(new AdRequestHolderFactory(contextBound, errorSource));
    // The unwrapped factory is exposed as taskProvider, while batteryHolder wraps an
    // AdTaskProvider built on that same object together with errorSource.
    TaskProvider2Factory taskProviderFactory =
        new TaskProvider2Factory(SingletonHolder2.instance, contextHolder);
    this.taskProvider = taskProviderFactory;
    this.batteryHolder =
        DoubleCheckProvider.provider(new AdTaskProvider(taskProviderFactory, errorSource));
    // Like listenerHolder, batteryHolder and adRequestHolder, this binding draws on errorSource.
    this.timedState = DoubleCheckProvider.provider(new TimedStateHolderFactory(errorSource));
    this.delegateProvider = new NonNullDelegateProvider(appContext, clockProvider);
    this.storageProvider = new AdStorageProvider(contextHolder);
    this.requestPayloads = DoubleCheckProvider.provider(new MapFactory());
    this.regexMatcher = DoubleCheckProvider.provider(RegexMatcherHolder.INSTANCE);
    this.callbackCache =
        DoubleCheckProvider.provider(new ObjectCacheFactory(appContext, threadPool));
    this.policyListener =
        new PolicyListenerProvider(serviceHost);
    this.jsEngineFactory =
        DoubleCheckProvider.provider(new JsEngineFactoryHolder(requestHolder, contextHolder, sdkVersionInfo));
    this.signalProvider = new ProvidedValueProvider(serviceHost);
    this.signalCollector = new SignalCollectorProvider(serviceHost);
    // Stored unwrapped; it combines the scheduled executor with errorSource.
    this.settingsProvider = new SettingsProvider2(scheduledExecutor, errorSource);
    this.signalHolder = DoubleCheckProvider.provider(SignalHolderFactory.INSTANCE);
    this.requestCache = DoubleCheckProvider.provider(RequestCacheFactory.INSTANCE);
    // Last assignment, since it only needs contextHolder from above.
    this.contextProviderHolder = DoubleCheckProvider.provider(new ContextProviderImpl(contextHolder));
  }

  /**
   * Resolves the executor binding at each call.
   */
  @Override
  public final Executor getExecutor() {
    return executor.get();
  }

  /**
   * This and the other factory methods below pass this component with a null second argument, so
   * each builder or session resolves bindings from this graph.
   */
  @Override
  public final AdRequestBuilder4 create() {
    return new AdRequestBuilder4(this, null);
  }

  @Override
  public final RequestBuilder newRequestBuilder() {
    return new RequestBuilder(this, null);
  }

  /** Wall-clock milliseconds: the time the controllers' delays and latencies are measured in. */
  @Override
  public final long now() {
    return System.currentTimeMillis();
  }

  @Override
  public final NewSignalsSession newSignalsSession() {
    return new NewSignalsSession(this, null);
  }

  /**
   * Resolves the same binding that adapterInitializer and serviceImpl received.
   */
  @Override
  public final ScheduledExecutorService getScheduledExecutor() {
    return scheduledExecutor.get();
  }

  @Override
  public final LoggingSession newLoggingSession() {
    return new LoggingSession(this, null);
  }

  @Override
  public final ThreadPoolSession newThreadPool() {
    return new ThreadPoolSession(this, null);
  }

  @Override
  public final ScheduledSession newScheduledSession() {
    return new ScheduledSession(this, null);
  }
}
