/*
 * Creates a new Binding on each get from the backend listener and executor that the two providers
 * supply.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements
    Provider3 {
  public final Provider4<BindingListener> backendProvider;
  public final Provider4<Executor> executorProvider;

  public ExecutorFactory(
      Provider4<BindingListener> backendProvider, Provider4<Executor> executorProvider) {
    this.backendProvider = backendProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Binding binding = new Binding<>(backendProvider.get(), executorProvider.get());
    // A freshly constructed object is never null, so this check always passes and the new Binding
    // is returned.
    AdLogger.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}
