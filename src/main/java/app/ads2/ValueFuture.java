package app.ads2;

/** A future completed from outside by set or setException (the state behind ListenableSettableFuture). */
public final class ValueFuture<V> extends BaseFuture.Trusted<V> {

  @Override
  public boolean set(V v) {
    return super.set(v);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }
}
