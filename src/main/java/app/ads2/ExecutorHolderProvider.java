/*
 * Builds a new TimedAdFetcher on each get from the executor and executor-bundle providers. Both
 * providers are read every time, and no null check is made on the result.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorHolderProvider implements Provider3 {
  public final Provider4<Executor> executorProvider;
  public final Provider4<ExecutorBundle> bundleProvider;

  public ExecutorHolderProvider(
      Provider4<Executor> executorProvider, Provider4<ExecutorBundle> bundleProvider) {
    this.executorProvider = executorProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public final Object get() {
    return new TimedAdFetcher(executorProvider.get(), bundleProvider.get());
  }
}
