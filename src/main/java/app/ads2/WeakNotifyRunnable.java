/*
 * A runnable that holds its registry only through a weak reference. When run while the registry
 * still exists, it has the registry call onNotify on each listener through that listener's
 * executor. If the registry has been garbage collected, it does nothing.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class WeakNotifyRunnable implements Runnable {
     public final WeakReference<NotifyListenerRegistry> listenerRef;

     public WeakNotifyRunnable(NotifyListenerRegistry notifyListenerRegistry, ConstantsHolder2 constantsHolder) {
          this.listenerRef = new WeakReference<>(notifyListenerRegistry);
     }

     @Override
     public final void run() {
          ListenerRegistry notifyListenerRegistry = this.listenerRef.get();
          if (notifyListenerRegistry != null) {
               notifyListenerRegistry.notifyListeners((ThrowingListener<NotifyListener>) NotifyListener::onNotify);
          }
     }
}
