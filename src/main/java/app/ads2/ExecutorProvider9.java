/*
 * Supplies a new Binding that pairs an ExecutorConfig with an Executor, both fetched from their
 * providers on each get call.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorProvider9 implements Provider3 {

  public final Provider4<ExecutorConfig> handleProvider;
  public final Provider4<Executor> executor;

  public ExecutorProvider9(
      Provider4<ExecutorConfig> handleProvider,
      Provider4<Executor> executor) {
    this.handleProvider = handleProvider;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    Binding result =
        new Binding(
            handleProvider.get(),
            executor.get());
    // The result comes from a constructor, so it is never null here, and the non-Nullable provides
    // check always passes.
    Preconditions.AdLogger.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
