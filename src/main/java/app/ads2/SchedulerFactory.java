/*
 * Supplies a new Binding that pairs the ExecutorConfig and Executor taken from its two providers
 * on each get call.
 */
package app.ads2;

import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;

/** Provides a listener binding for an ExecutorConfig. */
public final class SchedulerFactory implements Provider3 {
  public final Provider4<ExecutorConfig> hubProvider;
  public final Provider4<Executor> executorProvider;

  public SchedulerFactory(Provider4<ExecutorConfig> hubProvider, Provider4<Executor> executorProvider) {
    this.hubProvider = hubProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    ExecutorConfig hub = hubProvider.get();
    Executor executor = executorProvider.get();
    // Both providers are queried on every get, so each Binding holds whatever they return at that
    // moment.
    Binding<ExecutorConfig> result = new Binding<>(hub, executor);
    // checkNotNull throws with this message when given null.
    AdLogger.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
