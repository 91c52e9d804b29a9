/*
 * Builds NativeAdController instances from eighteen injected providers. The constructor and the
 * static create method only store the providers, and nothing is resolved until get() runs. Each
 * get() call constructs a new controller. It resolves thirteen providers directly and passes the
 * other five through DoubleCheckProvider.lazy instead of calling them. Arguments reach the
 * controller by position, so their order must follow its constructor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdsServiceFactory implements Provider3 {
    /**
     * Field names do not describe the types they provide (for example, config supplies
     * ScheduledTasks), so wire these by type and position rather than by name.
     */
    public final Provider4<ScheduledTasks> config;
    public final Provider4<Executor> executor;
    public final Provider4<PrimarySource> sender;
    public final Provider4<NativeAdViewHandler> clientFactory;
    public final Provider4<WebViewPresenter> dataStore;
    public final Provider4<SettingsFlags> clock;
    public final Provider4<AdConfig2> logger;
    public final Provider4<PushService> pushService;
    public final Provider4<IdGenerator> idGenerator;
    public final Provider4<RewardedAdWrapper> scheduler;
    public final Provider4<StorageFactory> storage;
    public final Provider4<CacheStore> cache;
    public final Provider4<AdExposureTracker> metrics;
    public final Provider4<ConfigStore> analytics;
    public final Provider4<SdkVersionInfo> networkMonitor;
    public final Provider4<Context> context;
    public final Provider4<ResponseHolder> policy;
    public final Provider4<RemoteCallbackHolder> settings;

    /**
     * Parameters arrive in the same order as the fields. A null among the directly resolved
     * providers is stored unchanged and fails only when get() calls it.
     */
    public AdsServiceFactory(Provider4<ScheduledTasks> config, Provider4<Executor> executor, Provider4<PrimarySource> sender,
                             Provider4<NativeAdViewHandler> clientFactory, Provider4<WebViewPresenter> dataStore, Provider4<SettingsFlags> clock,
                             Provider4<AdConfig2> logger, Provider4<PushService> pushService, Provider4<IdGenerator> idGenerator,
                             Provider4<RewardedAdWrapper> scheduler, Provider4<StorageFactory> storage, Provider4<CacheStore> cache,
                             Provider4<AdExposureTracker> metrics, Provider4<ConfigStore> analytics, Provider4<SdkVersionInfo> networkMonitor,
                             Provider4<Context> context, Provider4<ResponseHolder> policy, Provider4<RemoteCallbackHolder> settings) {

        this.config = config;
        this.executor = executor;
        this.sender = sender;
        this.clientFactory = clientFactory;
        this.dataStore = dataStore;
        this.clock = clock;
        this.logger = logger;
        this.pushService = pushService;
        this.idGenerator = idGenerator;
        this.scheduler = scheduler;
        this.storage = storage;
        this.cache = cache;
        this.metrics = metrics;
        this.analytics = analytics;
        this.networkMonitor = networkMonitor;
        this.context = context;
        this.policy = policy;
        this.settings = settings;
    }

    /**
     * Static entry point with the same parameter order as the constructor, delegating to it
     * without any checks.
     */
    public static AdsServiceFactory create(Provider4<ScheduledTasks> config, Provider4<Executor> executor,  Provider4<PrimarySource> sender,
                                           Provider4<NativeAdViewHandler> clientFactory, Provider4<WebViewPresenter> dataStore, Provider4<SettingsFlags> clock,
                                           Provider4<AdConfig2> logger, Provider4<PushService> pushService, Provider4<IdGenerator> idGenerator,
                                           Provider4<RewardedAdWrapper> scheduler, Provider4<StorageFactory> storage, Provider4<CacheStore> cache,
                                           Provider4<AdExposureTracker> metrics, Provider4<ConfigStore> analytics, Provider4<SdkVersionInfo> networkMonitor,
                                           Provider4<Context> context, Provider4<ResponseHolder> policy, Provider4<RemoteCallbackHolder> settings) {

        return new AdsServiceFactory(config, executor, sender, clientFactory, dataStore, clock, logger, pushService, idGenerator,
                                     scheduler, storage, cache, metrics, analytics, networkMonitor, context, policy, settings);

    }

    /**
     * Nothing is cached here: two calls yield two controllers, and each directly resolved provider
     * is asked again on every call.
     */
    @Override public final Object get() {
        // pushService, idGenerator, scheduler, storage and cache are the five wrapped with
        // DoubleCheckProvider.lazy. The rest are resolved by get() in argument order, left to
        // right.
        return new NativeAdController(config.get(), executor.get(), sender.get(),
                clientFactory.get(), dataStore.get(), clock.get(), logger.get(),
                DoubleCheckProvider.lazy(pushService), DoubleCheckProvider.lazy(idGenerator),
                DoubleCheckProvider.lazy(scheduler), DoubleCheckProvider.lazy(storage),
                DoubleCheckProvider.lazy(cache), metrics.get(), analytics.get(),
                networkMonitor.get(), context.get(), policy.get(), settings.get());

    }
}
