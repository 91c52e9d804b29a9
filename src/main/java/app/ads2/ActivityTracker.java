/*
 * Keeps one lazily created AppStateMonitor that reports the current activity and application
 * context, with every access serialized on a single lock. register attaches the monitor to the
 * Application's activity lifecycle callbacks once and fills in its context and delay. addListener
 * can create the monitor earlier, so listeners may be added before registration. Until a monitor
 * exists, both getters return null.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ActivityTracker {
    /**
     * Monitor on which every public method synchronizes, covering both tracker and registered.
     */
    public final Object lock = new Object();

    @GuardedBy("activityTrackerLock")
    public AppStateMonitor tracker = null;
    @GuardedBy("activityTrackerLock")
    public boolean registered = false;

    public Activity getCurrentActivity() {
        synchronized (lock) {
            if (tracker == null) {
                return null;
            }
            return tracker.currentActivity;
        }
    }

    public Context getCurrentContext() {
        synchronized (lock) {
            if (tracker == null) {
                return null;
            }
            return tracker.appContext;
        }
    }

    public void register(Context context) {
        synchronized (lock) {
            if (registered) {
                return;
            }
            // Prefers the application context, and falls back to the supplied context when
            // getApplicationContext returns null.
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }

            // A context that is not an Application ends in the error log and an early return with
            // registered still false, so a later call can try again.
            if (!(appContext instanceof Application)) {
                appContext = null;
            }
            Application application = (Application) appContext;
            if (application == null) {
                Preconditions.AdLogger.error("Can not cast Context to Application");
                return;
            }
            if (tracker == null) {
                tracker = new AppStateMonitor();
            }
            AppStateMonitor monitor = tracker;
            if (!monitor.initialized) {
                application.registerActivityLifecycleCallbacks(monitor);
                // An Activity passed in becomes current right away, because lifecycle callbacks
                // only report events that happen after registration.
                if (context instanceof Activity) {
                    monitor.setActivity((Activity) context);
                }
                monitor.appContext = application;
                // The cast assumes the setting holds a Long.
                monitor.delayMillis = ((Long) AdsConfig.INSTANCE.settings.get(FlagKeys.ACTIVITY_TRACKER_DELAY)).longValue();
                monitor.initialized = true;
            }
            registered = true;
        }
    }

    public void addListener(AppStateListener listener) {
        synchronized (lock) {
            if (tracker == null) {
                tracker = new AppStateMonitor();
            }
            tracker.addListener(listener);
        }
    }

    public void removeListener(AppStateListener listener) {
        synchronized (lock) {
            if (tracker == null) {
                return;
            }
            tracker.removeListener(listener);
        }
    }
}
