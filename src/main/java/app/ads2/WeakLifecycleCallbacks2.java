/*
 * Wraps activity lifecycle callbacks behind a weak reference, so registering this wrapper with the
 * application does not keep the real callbacks alive. Each of the seven lifecycle methods forwards
 * to the referent while it exists. Once the referent has been collected, the first event after
 * that unregisters the wrapper from the application and sets a flag so it never tries again.
 * Exceptions from the forwarded call or from unregistering are swallowed and not passed back to
 * the caller.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks2 implements Application.ActivityLifecycleCallbacks {
/**
 * Held only weakly; get returns null after the callbacks object is garbage collected.
 */
public final WeakReference<Application.ActivityLifecycleCallbacks> callbacksRef;
/**
 * Strong reference to the application, kept so the wrapper can unregister itself later.
 */
public final Application application;
/**
 * Set once the wrapper has unregistered itself and never reset, so events after collection do
 * nothing.
 */
public boolean unregistered;

@Override
public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
try {
// Reading the reference once into a local keeps the null check and the call on the same object,
// since collection may clear the reference between two reads.
Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
if(callbacks != null) {
callbacks.onActivityCreated(activity, savedInstanceState);
} else if(!this.unregistered) {
this.application.unregisterActivityLifecycleCallbacks(this);
this.unregistered = true;
}
} catch (Exception e) {
;
}

}

@Override
public final void onActivityStarted(Activity activity) {
try {
Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
if(callbacks != null) {
callbacks.onActivityStarted(activity);
} else if(!this.unregistered) {
this.application.unregisterActivityLifecycleCallbacks(this);
this.unregistered = true;
}
} catch (Exception e) {
;
}

}

@Override
public final void onActivityResumed(Activity activity) {
try {
Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
if(callbacks != null) {
callbacks.onActivityResumed(activity);
} else if(!this.unregistered) {
this.application.unregisterActivityLifecycleCallbacks(this);
this.unregistered = true;
}
} catch (Exception e) {
;
}

}

@Override
public final void onActivityPaused(Activity activity) {
try {
Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
if(callbacks != null) {
callbacks.onActivityPaused(activity);
} else if(!this.unregistered) {
this.application.unregisterActivityLifecycleCallbacks(this);
this.unregistered = true;
}
} catch (Exception e) {
;
}

}

@Override
public final void onActivityStopped(Activity activity) {
try {
Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
if(callbacks != null) {
callbacks.onActivityStopped(activity);
} else if(!this.unregistered) {
this.application.unregisterActivityLifecycleCallbacks(this);
this.unregistered = true;
}
} catch (Exception e) {
;
}

}

@Override
public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
try {
Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
if(callbacks != null) {
callbacks.onActivitySaveInstanceState(activity, outState);
} else if(!this.unregistered) {
this.application.unregisterActivityLifecycleCallbacks(this);
this.unregistered = true;
}
} catch (Exception e) {
;
}

}

@Override
public final void onActivityDestroyed(Activity activity) {
try {
Application.ActivityLifecycleCallbacks callbacks = this.callbacksRef.get();
if(callbacks != null) {
callbacks.onActivityDestroyed(activity);
} else if(!this.unregistered) {
this.application.unregisterActivityLifecycleCallbacks(this);
this.unregistered = true;
}
} catch (Exception e) {
;
}

}

public WeakLifecycleCallbacks2(Application application, Application.ActivityLifecycleCallbacks callbacks) {
this.unregistered = false;
// The callbacks argument is only wrapped, so the caller must keep its own strong reference for
// forwarding to continue.
this.callbacksRef = new WeakReference(callbacks);
this.application = application;
}
}
