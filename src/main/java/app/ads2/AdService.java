package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public class AdService {
  public final SyncCounters syncCounters;
  public final ScheduledExecutorService executor;
  public final ListeningExecutor listeningExecutor;
  public final StreamFetcher streamFetcher;
  public final AdRequestConfig2 requestConfig;

  public AdService(AdRequestConfig2 requestConfig, StreamFetcher streamFetcher, ListeningExecutor listeningExecutor, ScheduledExecutorService executor, SyncCounters syncCounters) {
    this.requestConfig = requestConfig;
    this.streamFetcher = streamFetcher;
    this.listeningExecutor = listeningExecutor;
    this.executor = executor;
    this.syncCounters = syncCounters;
  }
}
