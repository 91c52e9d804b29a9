/*
 * Forwards each activity lifecycle event to callbacks that are held only through a weak reference,
 * so this wrapper does not keep those callbacks alive. Each of the seven handlers reads the
 * reference once. While it still resolves, the event is passed on with its arguments. Once it has
 * been collected, the first event to notice drops the event, unregisters this wrapper from the
 * application and sets a flag so later events skip the unregister. Exceptions from forwarding or
 * unregistering are logged, not propagated into the framework's dispatch.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.ads2.Preconditions.AdLogger;

public final class WeakLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so the wrapped callbacks can be garbage-collected while this wrapper is still
     * registered.
     */
    public final WeakReference<Application.ActivityLifecycleCallbacks> callbacks;
    /**
     * Used only to unregister this wrapper once the callbacks are gone.
     */
    public final Application application;
    /**
     * Guards against unregistering twice when events arrive after the first removal.
     */
    public boolean unregistered = false;

    public WeakLifecycleCallbacks(Application application, Application.ActivityLifecycleCallbacks callbacks) {
        this.callbacks = new WeakReference<>(callbacks);
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            // Read once into a local, so the null check and the call use the same strong
            // reference; a second get() could return null after the check.
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null)
                callbacks.onActivityCreated(activity, bundle);
            else if (!unregistered) {
                // The event is dropped, and the wrapper removes itself so the application stops
                // dispatching to it.
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            // A failing callback or unregister is logged and swallowed, never escaping the
            // framework callback.
            AdLogger.logError("Error while dispatching lifecycle callback.", e);
        }
    }

    /**
     * Same forward-or-unregister pattern as onActivityCreated, without a bundle.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null)
                callbacks.onActivityDestroyed(activity);
            else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLogger.logError("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null)
                callbacks.onActivityPaused(activity);
            else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLogger.logError("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null)
                callbacks.onActivityResumed(activity);
            else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLogger.logError("Error while dispatching lifecycle callback.", e);
        }
    }

    /**
     * Passes the framework's own bundle, so state the callbacks write into it is saved.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null)
                callbacks.onActivitySaveInstanceState(activity, bundle);
            else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLogger.logError("Error while dispatching lifecycle callback.", e);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null)
                callbacks.onActivityStarted(activity);
            else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLogger.logError("Error while dispatching lifecycle callback.", e);
        }
    }

    /**
     * Like the other handlers, a collected reference is detected here if this is the first event
     * after collection.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            Application.ActivityLifecycleCallbacks callbacks = this.callbacks.get();
            if (callbacks != null)
                callbacks.onActivityStopped(activity);
            else if (!unregistered) {
                application.unregisterActivityLifecycleCallbacks(this);
                unregistered = true;
            }
        } catch (Exception e) {
            AdLogger.logError("Error while dispatching lifecycle callback.", e);
        }
    }
}
