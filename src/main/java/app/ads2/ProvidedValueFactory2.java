/*
 * Returns the delegate's scheduler field, read at each get. A null field fails the precondition
 * check.
 */
package app.ads2;


/**
 * Provides the scheduler held by the given {@link ExecutorTask2}.
 */
public final class ProvidedValueFactory2 implements Provider3 {
  public final ExecutorTask2 delegate;

  public ProvidedValueFactory2(ExecutorTask2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    IRemoteAdLoadListener scheduler = delegate.scheduler;
    Preconditions.checkNotNull(scheduler,
        "Cannot return null from a non-@Nullable @Provides method");
    return scheduler;
  }

}
