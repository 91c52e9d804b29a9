package api.manager;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

/** Applications can install an instance of this class to track changes to the app's foreground state. */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /** ForegroundListener listens to notification of the app's background state. */
    public static interface ForegroundListener {
        /** Invoked when the application's foreground state changes. */
        public void onForegroundChanged(boolean inForeground);
    }

    /**
     * The single shared instance; its monitor guards listeners and registered.
     */
    public static final ForegroundTracker instance = new ForegroundTracker();

    /**
     * Both flags start false, so the app counts as in the foreground until the UI is hidden.
     */
    public final AtomicBoolean isInBackground = new AtomicBoolean();
    public final AtomicBoolean activityVisible = new AtomicBoolean();

    @GuardedBy("sInstance")
    public final ArrayList<ForegroundListener> listeners = new ArrayList<ForegroundListener>();

    @GuardedBy("sInstance")
    public boolean registered = false;

    /** Registers instance with the context of the application. */
    public static void register(Application application) {
        // Locking on the instance means repeat calls, even from several threads, register the
        // callbacks only once.
        synchronized (instance) {
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.registered = true;
            }
        }
    }

    /** Adds the given listener to the list to notify on foreground changes. */
    public void addListener(ForegroundListener listener) {
        synchronized (instance) {
            listeners.add(listener);
        }
    }

    /** Notify all registered listeners of a change in the app's background state. */
    public void notifyListeners(boolean inForeground) {
        // Listeners run while the lock is held, so a listener must not add listeners while it is
        // being notified, because the list would change during iteration.
        synchronized (instance) {
            for (ForegroundListener listener : listeners) {
                listener.onForegroundChanged(inForeground);
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_UI_HIDDEN counts as a move to the background; other trim levels are
        // ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // compareAndSet lets only the first such signal notify, until an activity is created
            // or resumed again.
            if (isInBackground.compareAndSet(false, true)) {
                activityVisible.set(true);
                notifyListeners(true);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Notifies only on a switch out of the background; repeat calls while already in the
        // foreground stay silent.
        boolean notifyChange = isInBackground.compareAndSet(true, false);
        activityVisible.set(true);

        if (notifyChange) {
            notifyListeners(false);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Indeterminate case; keeps the current state
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean notifyChange = isInBackground.compareAndSet(true, false);
        activityVisible.set(true);

        if (notifyChange) {
            notifyListeners(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Indeterminate case; keeps the current state
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Indeterminate case; keeps the current state
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Do nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Do nothing
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Do nothing
    }

    @Override
    public void onLowMemory() {
        // Do nothing
    }

}
