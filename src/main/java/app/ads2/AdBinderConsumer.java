package app.ads2;

/**
 * AdBinderConsumer sends the {@link AdException2} to an {@link AdErrorReceiver}.
 */
public final class AdBinderConsumer implements ThrowingListener {

  public final AdException2 binder;

  /**
   * The receiver must be an AdErrorReceiver, or this throws ClassCastException.
   */
  @Override
  public final void invoke(Object receiver) {
    ((AdErrorReceiver) receiver).onError(binder);
  }

  public AdBinderConsumer(AdException2 binder) {
    this.binder = binder;
  }
}
