package app.ads2;

/** Static helpers for the SDK code's futures (ExecutableFuture). */
public final class FutureUtils {

  private FutureUtils() {}

  /** A future already completed with the value. */
  public static <V> ExecutableFuture<V> immediateFuture(V value) {
    ListenableSettableFuture<V> future = new ListenableSettableFuture<>();
    future.set(value);
    return future;
  }

  /** A future already failed with the throwable. */
  public static <V> ExecutableFuture<V> immediateFailedFuture(Throwable failure) {
    ListenableSettableFuture<V> future = new ListenableSettableFuture<>();
    future.setException(failure);
    return future;
  }
}
