package app.ads2;

/** Holds an {@link ExecutableFuture} together with the time at which it expires. */
public final class ExpiringFuture<S extends Sink<?>> {

  public final ExecutableFuture<S> future;
  public final Preconditions.ErrorSource timeSource;
  public final long expirationTime;

  public ExpiringFuture(
      ExecutableFuture<S> future, long expirationTime, Preconditions.ErrorSource timeSource) {
    this.future = future;
    this.timeSource = timeSource;
    // Stored as an absolute time. Example: with now at 1000 and an argument of 500, the stored
    // value is 1500.
    this.expirationTime = timeSource.currentTimeMillis() + expirationTime;
  }
}
