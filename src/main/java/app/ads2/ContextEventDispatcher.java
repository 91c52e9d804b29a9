/*
 * Sends context lifecycle events to a registered set of listener bindings. It wraps the context in
 * a consumer made for that event and hands the consumer to the inherited notifyListeners.
 */
package app.ads2;

import android.content.Context;

import java.util.Set;

public final class ContextEventDispatcher extends ListenerRegistry<LifecycleCallbacks> {

public ContextEventDispatcher(Set<Binding<LifecycleCallbacks>> set) {
super(set);
}

public final void dispatchCreate(Context context) {
this.notifyListeners(new ContextConsumer(context));

}

public final void dispatchResume(Context context) {
this.notifyListeners(new ContextResumeConsumer(context));
}

public final void dispatchDestroy(Context context) {
this.notifyListeners(new ContextDestroyConsumer(context));

}
}
