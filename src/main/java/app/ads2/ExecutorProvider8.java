/*
 * Creates a new Binding on each get from the current binding source and executor. The non-null
 * check upholds the provider contract, since a newly constructed object is never null.
 */
package app.ads2;


import java.util.concurrent.Executor;

/**
 * Provides a {@link Binding} of the source and the executor.
 */
public final class ExecutorProvider8 implements Provider3 {

  public final Provider4<BindingSource> sourceProvider;
  public final Provider4<Executor> executorProvider;

  public ExecutorProvider8(
      Provider4<BindingSource> sourceProvider, Provider4<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    Binding binding = new Binding<>(sourceProvider.get(), executorProvider.get());
    Preconditions.checkNotNull(
        binding,
        "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}
