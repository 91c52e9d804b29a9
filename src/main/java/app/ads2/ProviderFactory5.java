/*
 * Provider that, on each get call, resolves the config store and context from their providers and
 * submits a new ContextCallable2 to the listening executor, returning that task's future.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class ProviderFactory5 implements Provider3<ExecutableFuture<?>> {
  public final Provider4<ConfigStore> configStore;
  public final Provider4<Context> context;
  public final Provider4<ListeningExecutor> executor;

  public ProviderFactory5(
      Provider4<ConfigStore> configStore,
      Provider4<Context> context,
      Provider4<ListeningExecutor> executor) {
    this.configStore = configStore;
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final ExecutableFuture<?> get() {
    ConfigStore store = configStore.get();
    Context appContext = context.get();
    // Each call submits a separate task; results are not cached between calls.
    ExecutableFuture<?> future =
        executor.get().submitCallable(new ContextCallable2(store, appContext));
    AdLogger.checkNotNull(future, "Cannot return null from a non-@Nullable @Provides method");
    return future;
  }
}
