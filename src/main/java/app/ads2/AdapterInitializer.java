package app.ads2;

import android.content.Context;

import app.runtime.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The initialization status of the ads SDK and its mediation adapters (what the ads manager service reports
 * through getItems / requestItems): when it started, whether it is done, and one Info per adapter (class name,
 * ready, latency in ms, description). Which mediation adapters to start comes from the ad service, which is not
 * rebuilt here: start() records the SDK's own entry only.
 */
public final class AdapterInitializer {
  public static final String SDK_NAME = "com.google.android.gms.ads.MobileAds";

  public final Executor executor;
  public final Context applicationContext;
  public final WeakReference<Context> contextReference;
  public final Executor callbackExecutor;
  public final ConfigStore configStore;
  public final ScheduledExecutorService scheduler;
  public final SessionTracker sessionTracker;
  public final SdkVersionInfo versionInfo;
  public final StatusTracker statusTracker = new StatusTracker();
  /** Done once the initialization has ended; the status requests wait on it. */
  public final ListenableSettableFuture<Boolean> done = new ListenableSettableFuture<>();
  public final SimpleForwardingFuture<Boolean> loadFuture = new SimpleForwardingFuture<>(done);
  private final Map<String, Info> results = new ConcurrentHashMap<>();
  public boolean initialized;
  public boolean ready = true;
  public long startTime;

  public AdapterInitializer(Executor executor, Context applicationContext, WeakReference<Context> contextReference,
      Executor callbackExecutor, ConfigStore configStore, ScheduledExecutorService scheduler,
      SessionTracker sessionTracker, SdkVersionInfo versionInfo) {
    this.executor = executor;
    this.applicationContext = applicationContext;
    this.contextReference = contextReference;
    this.callbackExecutor = callbackExecutor;
    this.configStore = configStore;
    this.scheduler = scheduler;
    this.sessionTracker = sessionTracker;
    this.versionInfo = versionInfo;
  }

  /** Starts the initialization once: the SDK's entry is recorded and the waiters are released. */
  public final synchronized void start() {
    if (initialized) {
      return;
    }
    startTime = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
    initialized = true;
    logAdapterInit(this, SDK_NAME, true, "", 0);
    done.set(true);
  }

  /** The status of every adapter recorded so far. */
  public final List<Info> getResult() {
    return new ArrayList<>(results.values());
  }

  public final List<Info> getItems() {
    return getResult();
  }

  /** Records the SDK's own initialization result. */
  public static void logAdapterInit(AdapterInitializer initializer, String name, boolean ready, String description, int latencyMs) {
    recordResult(initializer, name, ready, description, latencyMs);
  }

  /** Records one adapter's initialization result. */
  public static void recordResult(AdapterInitializer initializer, String name, boolean ready, String description, int latencyMs) {
    initializer.results.put(name, new Info(name, ready, latencyMs, description));
  }

  /** Each adapter's state by class name: "ready" or the reason it failed. */
  public static final class StatusTracker {
    public final Map<String, String> states = new ConcurrentHashMap<>();

    public final void setStatus(String adapter, String state) {
      states.put(adapter, state);
    }

    public final void setReady(String adapter) {
      setStatus(adapter, "ready");
    }
  }
}
