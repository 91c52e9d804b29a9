/*
 * Builds a new TaskDispatcher on every get() call from the current values of an Executor provider
 * and an EventBus provider.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory3 implements Provider3 {
  public final Provider4<Executor> executorProvider;
  public final Provider4<EventBus> configProvider;

  public ExecutorBoundFactory3(Provider4<Executor> provider, Provider4<EventBus> provider2) {
    this.executorProvider = provider;
    this.configProvider = provider2;
  }

  @Override
  public final Object get() {
    return new TaskDispatcher(executorProvider.get(), configProvider.get());
  }
}
