/*
 * Maps each listener to the executor it must be called on. notifyListeners hands one EventNotifier
 * per listener to that listener's executor. Every method synchronizes on the registry, including
 * the constructor's registerAll.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerRegistry<ListenerT> {
     @GuardedBy("this")
     public final Map<ListenerT, Executor> listeners = new HashMap<>();

     public ListenerRegistry(Set<Binding<ListenerT>> set) {
          registerAll(set);
     }

     public final synchronized void addListener(ListenerT listenert, Executor executor) {
          // A listener added twice keeps only its latest executor and is notified only once.
          this.listeners.put(listenert, executor);
     }

     public final synchronized void registerAll(Set<Binding<ListenerT>> set) {
          for (Binding<ListenerT> binding : set) {
               register(binding);
          }
     }

     public final synchronized void register(Binding<ListenerT> binding) {
          addListener(binding.listener, binding.executor);
     }

     /**
      * The lock covers only handing off the notifiers. Each one runs later on its executor, and
      * the order follows HashMap iteration.
      */
     public final synchronized void notifyListeners(ThrowingListener<ListenerT> notifierThrowingListener) {
          for (Map.Entry<ListenerT, Executor> entry : this.listeners.entrySet()) {
               ListenerT key = entry.getKey();
               entry.getValue().execute(new EventNotifier(notifierThrowingListener, key));
          }
     }
}
