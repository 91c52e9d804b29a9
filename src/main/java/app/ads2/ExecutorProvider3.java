/*
 * Creates a new Binding on each get() from a BrowserOptionsSource and an Executor, each pulled
 * from its own injected provider, and checks the Binding is non-null before returning it.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider3 implements Provider3 {
  public final Provider4<BrowserOptionsSource> schedulerProvider;
  public final Provider4<Executor> executorProvider;

  public ExecutorProvider3(Provider4<BrowserOptionsSource> schedulerProvider, Provider4<Executor> executorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    BrowserOptionsSource source = schedulerProvider.get();
    Executor executor = executorProvider.get();
    // The source comes first and the executor second, matching the order of the constructor
    // parameters.
    Binding binding = new Binding(source, executor);
    Preconditions.AdLogger.checkNotNull(binding,
        "Cannot return null from a non-@Nullable @Provides method");
    return binding;
  }
}
