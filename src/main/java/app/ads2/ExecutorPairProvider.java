/*
 * Provider that pairs a listener with an executor in a new Binding.
 */
package app.ads2;

import java.util.concurrent.Executor;

/**
 * Provides a {@link Binding} of the provided listener to the provided {@link Executor}.
 */
public final class ExecutorPairProvider implements Provider3 {

  public final Provider4<AdEventListener> listenerProvider;
  public final Provider4<Executor> executorProvider;

  public ExecutorPairProvider(
      Provider4<AdEventListener> listenerProvider,
      Provider4<Executor> executorProvider) {
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Both parts are fetched again on every call, the listener before the executor, so each
    // Binding reflects what the providers return at that moment.
    Binding binding = new Binding<>(listenerProvider.get(), executorProvider.get());
    Preconditions.AdLogger.checkNotNull(
        binding,
            "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }

}
