package app.ads2;

/** A future that is done from the start with the given value. */
public class ImmediateFuture<V> extends BaseFuture.Trusted<V> {

  public ImmediateFuture(V value) {
    set(value);
  }

  ImmediateFuture() {}

  /** A future that is failed from the start with the given throwable. */
  public static final class Failed<V> extends ImmediateFuture<V> {
    public Failed(Throwable failure) {
      setException(failure);
    }
  }
}
