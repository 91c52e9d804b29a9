/*
 * Listener action that casts each received object to LifecycleCallbacks and calls its onStart with
 * the context captured at construction.
 */
package app.ads2;

import android.content.Context;

/**
 * Starts a LifecycleCallbacks listener with a context.
 */
public final class ContextConsumer implements ThrowingListener {

  public final Context context;

  public ContextConsumer(Context context) {
    this.context = context;
  }

  @Override public void invoke(Object listener) {
    LifecycleCallbacks callback = (LifecycleCallbacks) listener;
    callback.onStart(context);
  }

}
