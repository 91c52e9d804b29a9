/*
 * Provider that builds a new RequestFactory2 on each get call from the current context, signal
 * holder and task scheduler.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class ContextFactory2 implements Provider3 {
  public final Provider4<Context> contextProvider;
  public final Provider4<SignalHolder> signalHolderProvider;
  public final Provider4<TaskScheduler> schedulerProvider;

  public ContextFactory2(Provider4<Context> contextProvider, Provider4<SignalHolder> validationProvider, Provider4<TaskScheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.signalHolderProvider = validationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    RequestFactory2 requestFactory =
            AdLogger.createRequestFactory(this.contextProvider.get(), this.signalHolderProvider.get(), this.schedulerProvider.get());
    // A null factory from createRequestFactory is not returned; checkNotNull is called on it with
    // the provider-method message.
    AdLogger.checkNotNull(requestFactory, "Cannot return null from a non-@Nullable @Provides method");
    return requestFactory;
  }
}
