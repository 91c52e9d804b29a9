package app.ads2;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.runtime.ServiceLocator;

/**
 * Initializes the mediation adapters and keeps each one's state (ready or not, latency,
 * description) as an Info, keyed by the adapter's class name; getItems reports them.
 */
public final class AdapterInitializer {
    public final Executor executor;
    public final Context applicationContext;
    public final WeakReference<Context> contextReference;
    public final Executor callbackExecutor;
    public final ConfigStore configStore;
    public final ScheduledExecutorService scheduler;
    public final SessionTracker sessionTracker;
    public final SdkVersionInfo versionInfo;
    /** Whether MobileAds' own initialization has finished (well or not). */
    public boolean initialized;
    /** Cleared when the ads service is released. */
    public boolean ready;
    /** When the initialization started, in the clock's milliseconds. */
    public long startTime;
    private final Map<String, Info> states = new LinkedHashMap<>();

    public AdapterInitializer(Executor executor, Context context, WeakReference<Context> contextReference,
            Executor callbackExecutor, ConfigStore configStore, ScheduledExecutorService scheduler,
            SessionTracker sessionTracker, SdkVersionInfo versionInfo) {
        this.executor = executor;
        this.applicationContext = context;
        this.contextReference = contextReference;
        this.callbackExecutor = callbackExecutor;
        this.configStore = configStore;
        this.scheduler = scheduler;
        this.sessionTracker = sessionTracker;
        this.versionInfo = versionInfo;
    }

    /** Records the outcome of one adapter's initialization; a later outcome replaces an earlier one. */
    public static void recordResult(AdapterInitializer owner, String adapterName, boolean ready,
            String description, int latencyMillis) {
        synchronized (owner.states) {
            owner.states.put(adapterName, new Info(adapterName, ready, latencyMillis, description));
        }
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

    /** The state of every adapter recorded so far, in the order they were first recorded. */
    public final List<Info> getItems() {
        synchronized (states) {
            return new ArrayList<>(states.values());
        }
    }
}
