/*
 * Builds an AdService from five injected providers, one per constructor argument. The providers
 * are stored when the object is constructed. They are read only when get() is called, which
 * returns a new AdService on each call instead of keeping one.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceProvider3 implements Provider3 {
    public final Provider4<AdRequestConfig2> requestConfigProvider;
    public final Provider4<StreamFetcher> streamFetcherProvider;
    public final Provider4<ListeningExecutor> listeningExecutorProvider;
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<SyncCounters> syncCountersProvider;

    public AdServiceProvider3(Provider4<AdRequestConfig2> requestConfigProvider, Provider4<StreamFetcher> streamFetcherProvider, Provider4<ListeningExecutor> listeningExecutorProvider, Provider4<ScheduledExecutorService> executorProvider, Provider4<SyncCounters> syncCountersProvider) {
        this.requestConfigProvider = requestConfigProvider;
        this.streamFetcherProvider = streamFetcherProvider;
        this.listeningExecutorProvider = listeningExecutorProvider;
        this.executorProvider = executorProvider;
        this.syncCountersProvider = syncCountersProvider;
    }

    /**
     * Static factory with the same effect as the constructor. It adds no null checks, so a null
     * provider shows up only when get() dereferences it.
     */
    public static AdServiceProvider3 create(Provider4<AdRequestConfig2> requestConfigProvider, Provider4<StreamFetcher> streamFetcherProvider, Provider4<ListeningExecutor> listeningExecutorProvider, Provider4<ScheduledExecutorService> executorProvider, Provider4<SyncCounters> syncCountersProvider) {
        return new AdServiceProvider3(requestConfigProvider, streamFetcherProvider, listeningExecutorProvider, executorProvider, syncCountersProvider);
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order: request config, stream fetcher,
        // listening executor, scheduled executor, counters. The declared return type is Object, so
        // callers must cast to AdService.
        return new AdService(this.requestConfigProvider.get(), this.streamFetcherProvider.get(), this.listeningExecutorProvider.get(), this.executorProvider.get(), this.syncCountersProvider.get());
    }
}
