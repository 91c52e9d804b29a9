/*
 * Queues every measurement call as a task on one single-thread executor, so the connect task
 * queued by the constructor runs first and the later calls reach the service in the order they
 * were made. Each task checks the shared failed flag and service field when it runs; a task that
 * cannot run, or that throws, calls its onFailure instead. Callers that wait on a BundleFuture
 * fall back to an empty list, an empty map, 25 or no saved state when no answer comes. Activity
 * lifecycle events are queued the same way.
 */
package analytics.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement API's client: each call becomes a task run in order on one thread against the
 * measurement module's service (connected by ServiceConnectTask). While there is no service the
 * tasks fail and calls that wait for an answer get null.
 */
public class AppMeasurementDelegate {
    /**
     * Set by ensureInitialized: whether the measurement service class was found through the app's
     * class loader.
     */
    public static volatile boolean serviceLoaded;
    /**
     * Null until ensureInitialized has run once; after that it holds the same result and makes
     * later calls return at once.
     */
    public static Boolean initialized;

    public final String tag;
    /**
     * One thread, so tasks run one at a time in the order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile because tasks read it on the executor thread; while it is null, every task except
     * ServiceConnectTask fails.
     */
    public volatile MeasurementService service;
    /**
     * Once true it stays true, and every task that runs after that only calls onFailure.
     */
    public boolean failed;

    public AppMeasurementDelegate(Context context, String tag, String appId, String packageName, Bundle params) {
        // A null tag falls back to "FA" for log messages.
        this.tag = tag == null ? "FA" : tag;
        // Queued before anything else, so on the single thread it runs before any task a later
        // call queues.
        executor.execute(new ServiceConnectTask(this, appId, packageName, context, params));
        // Activity events are reported only when the application context is an Application;
        // otherwise no callbacks are registered.
        if (context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
        }
    }

    /**
     * An app id and package both given, and the package not the measurement origin itself.
     */
    public static boolean isPackageValid(String appId, String packageName) {
        return appId != null && packageName != null && !"fiam".equals(appId);
    }

    /**
     * Reads once whether the measurement module may be loaded from the app's own classes.
     */
    public static void ensureInitialized(Context context) {
        // The class-level lock means concurrent first calls do the lookup only once.
        synchronized (AppMeasurementDelegate.class) {
            if (initialized != null) {
                return;
            }
            try {
                // The false argument loads the class without initializing it, so only its presence
                // is tested.
                Class.forName("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService", false,
                        context.getClassLoader());
                serviceLoaded = true;
            } catch (ClassNotFoundException e) {
                serviceLoaded = false;
            }
            initialized = serviceLoaded;
        }
    }

    /**
     * A failed call is logged; a fatal one stops all later calls.
     */
    public void handleException(Exception e, boolean fatal, boolean log) {
        // The |= keeps an earlier fatal failure set, so a later non-fatal error cannot clear it.
        failed |= fatal;
        if (fatal) {
            Log.w(tag, "Error with data collection. Data lost.", e);
        } else if (log) {
            Log.w(tag, "Error with data collection", e);
        }
    }

    public List<Bundle> queryRecords(String origin, String name) {
        BundleFuture future = new BundleFuture();
        executor.execute(new BundleCallback(this, conditionalPropertiesRequest(origin, name), future));
        // Blocks the caller until the service answers or the wait limit of 5000 runs out.
        List<Bundle> records = BundleFuture.castValue(future.awaitBundle(5000), List.class);
        // Never returns null: when there is no usable answer, the caller gets a new empty list it
        // may add to.
        return records == null ? new ArrayList<>() : records;
    }

    public Map<String, Object> fetchParams(String origin, String name, boolean includeInternal) {
        BundleFuture future = new BundleFuture();
        executor.execute(new UserPropertiesTask(this, origin, name, includeInternal, future));
        Bundle bundle = future.awaitBundle(5000);
        // No answer and an empty bundle both give an immutable empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        Map<String, Object> properties = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only Double, Long and String values are kept, so an Integer, a Boolean or a nested
            // Bundle, for example, is dropped.
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                properties.put(key, value);
            }
        }
        return properties;
    }

    public void storeEntry(String origin, String name, Bundle params) {
        // Fire and forget: the task is queued and nothing waits for it.
        executor.execute(new ClearUserPropertyTask(this, origin, name, params));
    }

    /**
     * How many user properties an origin may set; the measurement default of 25 while the
     * service does not answer.
     */
    public int countItems(final String origin) {
        final BundleFuture future = new BundleFuture();
        executor.execute(new BaseTask(false) {
            @Override
            public void execute() throws RemoteException {
                // The service answers through the same future that the caller waits on.
                service.getMaxUserProperties(origin, future);
            }

            @Override
            public void onFailure() {
                // Hands the future null, which countItems turns into the default of 25.
                future.onBundle(null);
            }
        });
        // Waits with a longer limit (10000) than the two queries do.
        Integer max = BundleFuture.castValue(future.awaitBundle(10000), Integer.class);
        return max == null ? 25 : max;
    }

    public long getTimestamp() {
        return System.nanoTime() ^ System.currentTimeMillis();
    }

    /**
     * Builds the request bundle that queryRecords sends; a null origin or name is stored as null.
     */
    public static Bundle conditionalPropertiesRequest(String origin, String name) {
        Bundle request = new Bundle();
        request.putString("action", "get_conditional_user_properties");
        request.putString("origin", origin);
        request.putString("name", name);
        return request;
    }

    /**
     * One call to the service, timed when made.
     */
    public abstract class BaseTask implements Runnable {
        /**
         * Both times are taken when the task is built on the caller's thread, so they record when
         * the call was made, not when the queued task runs.
         */
        public final long timestamp = System.currentTimeMillis();
        public final long elapsedRealtime = SystemClock.elapsedRealtime();
        public final boolean logErrors;

        public BaseTask(boolean logErrors) {
            this.logErrors = logErrors;
        }

        public abstract void execute() throws RemoteException;

        /**
         * Called when the task could not run; a caller waiting on an answer gets none.
         */
        public void onFailure() {
        }

        @Override
        public final void run() {
            // A task is skipped after a fatal failure, or while there is no service; the connect
            // task is exempt because it is the one that runs before a service exists.
            if (failed || service == null && !(this instanceof ServiceConnectTask)) {
                onFailure();
                return;
            }
            try {
                execute();
            } catch (Exception e) {
                // Any exception from the service is handled as non-fatal: later tasks still run,
                // and logErrors decides whether it is logged.
                handleException(e, false, logErrors);
                onFailure();
            }
        }
    }

    /**
     * Hands the app's activity events to the service.
     */
    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public final AppMeasurementDelegate delegate;

        public ActivityCallbacks(AppMeasurementDelegate delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Queued rather than run here, so the event reaches the service after earlier calls.
            delegate.executor.execute(new ScreenViewTask(this, savedInstanceState, activity));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            delegate.executor.execute(new ResumeCallback(this, activity));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            BundleFuture future = new BundleFuture();
            delegate.executor.execute(new SaveInstanceStateTask(this, activity, future));
            // Blocks the activity's state saving for at most 50 while the service adds its state;
            // if no answer comes in time, nothing is added.
            Bundle saved = future.awaitBundle(50);
            if (saved != null) {
                outState.putAll(saved);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Told of each measurement event the service logs.
     */
    public interface EventListener extends IInterface {

        void onEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

        int getId() throws RemoteException;
    }
}
