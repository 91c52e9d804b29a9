/*
 * Posts listener events to a Handler, each wrapped in a GuardedRunnable. When no listener was
 * given, dispatch does nothing.
 */
package app.ads2;

import android.os.Handler;

public final class HandlerDispatcher2 {
    public final Handler handler;
    public final DispatchListener listener;

    public HandlerDispatcher2(Handler handler, DispatchListener listener) {
        // A listener requires a handler, and a null handler with a listener throws
        // NullPointerException. Without a listener the handler is dropped, so dispatch never
        // posts.
        if (listener != null) {
            if (handler == null) {
                throw null;
            }
        } else {
            handler = null;
        }
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatch(ListenerEvent listenerEvent) {
        if (this.listener != null) {
            this.handler.post(new GuardedRunnable(this, listenerEvent));
        }
    }
}
