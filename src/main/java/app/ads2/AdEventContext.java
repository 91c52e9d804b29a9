package app.ads2;

import java.util.concurrent.Executor;

import ads.internal.AdServiceHandle;

/** What an ad's event handlers share: the stored settings, the request, its flags and sources, and two executors. */
public class AdEventContext {
  public final AdServiceHandle settings;
  public final AdRequestConfig2 requestConfig;
  public final SettingsFlags flags;
  public final PrimarySource source;
  public final StorageAccess storageAccess;
  public final AnalyticsTracker tracker;
  public final Executor executor;
  public final Executor mainExecutor;
  public final ResponseHolder responseHolder;

  public AdEventContext(AdServiceHandle settings, AdRequestConfig2 requestConfig, SettingsFlags flags, PrimarySource source,
      StorageAccess storageAccess, AnalyticsTracker tracker, Executor executor, Executor mainExecutor,
      ResponseHolder responseHolder) {
    this.settings = settings;
    this.requestConfig = requestConfig;
    this.flags = flags;
    this.source = source;
    this.storageAccess = storageAccess;
    this.tracker = tracker;
    this.executor = executor;
    this.mainExecutor = mainExecutor;
    this.responseHolder = responseHolder;
  }
}
