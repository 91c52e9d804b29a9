/*
 * Provider that builds a new ExecutorTaskSource on every get call from the string future and the
 * executor fetched from their providers, the future first. It returns the result without a null
 * check.
 */
package app.ads2;

import java.util.concurrent.Executor;

/**
 * Creates an {@link ExecutorTaskSource} from the provided string future and executor.
 */
public final class StringTaskProvider implements Provider3 {
  public final Provider4<ExecutableFuture<String>> stringProvider;
  public final Provider4<Executor> executorProvider;

  public StringTaskProvider(
      Provider4<ExecutableFuture<String>> stringProvider,
      Provider4<Executor> executorProvider) {
    this.stringProvider = stringProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new ExecutorTaskSource(stringProvider.get(), executorProvider.get());
  }
}
