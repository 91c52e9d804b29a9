/*
 * Tracks the front activity and the app's foreground state through lifecycle callbacks. A pause
 * marks timerExpired and posts an AppBackgroundTask on AdUtil.handler after delayMillis. A resume
 * cancels that task and tells listeners true only when backgroundPending had been cleared since
 * the previous resume. The lock guards the activity fields, the listeners, the flags and the
 * pending task.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ads.internal.AdUtil;

/**
 * Follows the app's activities: the one in front, and whether the app is in the foreground. The
 * app counts as gone to the background when no activity has resumed within delayMillis of the
 * last pause; listeners hear of each change.
 */
public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Every read and write of the fields below goes through this monitor, including calls from
     * lifecycle callbacks.
     */
    public final Object lock = new Object();
    public final List<AppStateListener> listeners = new ArrayList<>();
    public Activity currentActivity;
    public Application appContext;
    public long delayMillis;
    public boolean initialized;
    /** True while the app is in the foreground (AppBackgroundTask clears it when it goes away). */
    public boolean backgroundPending = true;
    /** True from a pause until the next resume. */
    public boolean timerExpired;
    private Runnable backgroundCheck;
    /**
     * Held weakly so that keeping the last activity does not stop it from being garbage-collected.
     */
    private WeakReference<Activity> last = new WeakReference<>(null);

    public final void setActivity(Activity activity) {
        synchronized (lock) {
            // Activities whose class is under the ads package are skipped, so an ad's own screen
            // never becomes currentActivity.
            if (!activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
                currentActivity = activity;
                last = new WeakReference<>(activity);
            }
        }
    }

    public final void addListener(AppStateListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public final void removeListener(AppStateListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setActivity(activity);
        synchronized (lock) {
            timerExpired = false;
            // backgroundPending starts true, and nothing in this class sets it false, so only an
            // outside clearing between pause and resume makes this notify.
            boolean wasBackground = !backgroundPending;
            backgroundPending = true;
            if (backgroundCheck != null) {
                // For example, with delayMillis 1000, a resume 400 ms after a pause cancels the
                // check before it runs, and only "App is still foreground." is logged.
                AdUtil.handler.removeCallbacks(backgroundCheck);
            }
            if (wasBackground) {
                for (AppStateListener listener : listeners) {
                    // Each listener's exception is caught and logged, so one failing listener does
                    // not stop the rest from hearing the change.
                    try {
                        listener.onStateChanged(true);
                    } catch (Exception e) {
                        Preconditions.AdLogger.logError("", e);
                    }
                }
            } else {
                Preconditions.AdLogger.debug("App is still foreground.");
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        setActivity(activity);
        synchronized (lock) {
            timerExpired = true;
            // Cancels the check from any earlier pause, so at most one is pending and its delay
            // counts from the latest pause.
            if (backgroundCheck != null) {
                AdUtil.handler.removeCallbacks(backgroundCheck);
            }
            backgroundCheck = new AppBackgroundTask(this);
            AdUtil.handler.postDelayed(backgroundCheck, delayMillis);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        setActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (lock) {
            // Cleared only when the destroyed activity is the current one; last keeps its weak
            // reference.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
