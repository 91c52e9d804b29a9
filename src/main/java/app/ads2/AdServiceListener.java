package app.ads2;

import app.ads2.Preconditions.ErrorSource;

/**
 * A signal source that hands out the last result of another one until it is older than the expiry
 * (the device info cache expiry), then asks the source again.
 */
public class AdServiceListener<T extends Sink<?>> implements Deliverable<T> {
  public final Deliverable<T> source;
  public final long expiryMillis;
  public final ErrorSource clock;
  private ExecutableFuture<T> cached;
  private long cachedAt;

  public AdServiceListener(Deliverable<T> source, long expiryMillis, ErrorSource clock) {
    this.source = source;
    this.expiryMillis = expiryMillis;
    this.clock = clock;
  }

  @Override
  public synchronized ExecutableFuture<T> deliver() {
    long now = clock.elapsedRealtime();
    if (cached == null || now - cachedAt >= expiryMillis) {
      cached = source.deliver();
      cachedAt = now;
    }
    return cached;
  }
}
