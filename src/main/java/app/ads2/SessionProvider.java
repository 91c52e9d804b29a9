/*
 * Creates a new TaskProvider on each get from the context and listening-executor providers. Both
 * providers are read every time, in that order, and the result is not null-checked.
 */
package app.ads2;

import android.content.Context;

/** Dependency injection Provider that creates TaskProvider instances. */
public final class SessionProvider implements Provider3 {

  public final Provider4<Context> contextProvider;
  public final Provider4<ListeningExecutor> executorProvider;

  public SessionProvider(
      Provider4<Context> contextProvider,
      Provider4<ListeningExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new TaskProvider(contextProvider.get(), executorProvider.get());
  }
}
