/*
 * A runnable that passes the holder's event and the stored parameter map to one listener. It reads
 * holder.event when it runs, not when it is constructed.
 */
package app.ads2;

import java.util.Map;

public final class ListenerDispatchRunnable implements Runnable {
     public final EventHolder holder;
     public final ParameterizedListener listener;
     public final Map params;

     public ListenerDispatchRunnable(EventHolder eventHolder, ParameterizedListener parameterizedListener, Map map) {
          this.holder = eventHolder;
          this.listener = parameterizedListener;
          this.params = map;
     }

     @Override // java.lang.Runnable
     public final void run() {
          this.listener.onEvent(this.holder.event, this.params);
     }
}
