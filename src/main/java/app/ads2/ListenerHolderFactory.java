/*
 * A provider that pairs the listener holder it gets on each call with the main executor in a new
 * Binding. When a ListenerRegistry registers that binding, it notifies this listener on the main
 * executor.
 */
package app.ads2;

public final class ListenerHolderFactory implements Provider3 {
     public final Provider4<ListenerHolder> listenerHolderProvider;

     public ListenerHolderFactory(ServiceBinder serviceBinder, Provider4<ListenerHolder> listenerHolderProvider2) {
          this.listenerHolderProvider = listenerHolderProvider2;
     }

     @Override // app.ads2.Provider3
     public final Object get() {
          Binding binding = new Binding<>(this.listenerHolderProvider.get(), Executors2.mainExecutor);
          Preconditions.AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
          return binding;
     }
}
