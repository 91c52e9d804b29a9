/*
 * Builds a new ContextAwareExecutor on every get() call, passing the current values of the
 * context, time source and executor providers in that order. The factory holds no instance of its
 * own between calls.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Provider3 {
  public final Provider4<Context> contextProvider;
  public final Provider4<TimeSource> clockProvider;
  public final Provider4<Executor> executorProvider;

  @Override
  public final Object get() {
    return new ContextAwareExecutor(
        contextProvider.get(),
        clockProvider.get(),
        executorProvider.get());
  }

  public ContextExecutorFactory(Provider4<Context> contextProvider,Provider4<TimeSource> clockProvider,Provider4<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
  }
}
