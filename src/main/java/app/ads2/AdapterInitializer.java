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
  public final ThreadPool threadPool;
  public final ScheduledExecutorService scheduler;
  public final NamedSettings settings;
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
      Executor callbackExecutor, ThreadPool threadPool, ScheduledExecutorService scheduler,
      NamedSettings settings, SdkVersionInfo versionInfo) {
    this.executor = executor;
    this.applicationContext = applicationContext;
    this.contextReference = contextReference;
    this.callbackExecutor = callbackExecutor;
    this.threadPool = threadPool;
    this.scheduler = scheduler;
    this.settings = settings;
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

  /**
   * Run once an adapter's time to answer is up: unless its completion was already set (by its
   * callback, under the same lock), the adapter is recorded as not ready and the completion set false.
   */
  public final void initialize(Object lock, ListenableSettableFuture completion, String adapterName, long startMillis) {
    synchronized (lock) {
      if (completion.isDone()) {
        return;
      }
      recordResult(this, adapterName, false, "Timeout.",
          (int) (ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - startMillis));
      completion.set(false);
    }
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
