/*
 * Provider that pairs the current ProvidedListener with its Executor in a new Binding on each get
 * call.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

public final class ProvidesListenerFactory implements Provider3 {
  /**
   * This field supplies the ProvidedListener, and executorProvider2 supplies the Executor.
   */
  public final Provider4<ProvidedListener> executorProvider;
  public final Provider4<Executor> executorProvider2;

  public ProvidesListenerFactory(ServiceBinder serviceBinder, Provider4<ProvidedListener> listenerProvider, Provider4<Executor> executorProvider) {
    this.executorProvider = listenerProvider;
    this.executorProvider2 = executorProvider;
  }

  @Override
  public final Object get() {
    ProvidedListener listener = this.executorProvider.get();
    Executor executor = this.executorProvider2.get();
    Binding binding = new Binding<>(listener, executor);
    AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}
