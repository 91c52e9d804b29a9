package app.ads2;

import java.util.concurrent.Future;

/** A {@link DelegatingFuture} that forwards every call to the future it is built with. */
public abstract class DelegateFuture<V> extends DelegatingFuture<V> {
  public final Future<V> delegate;

  public DelegateFuture(Future<V> delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }
}
