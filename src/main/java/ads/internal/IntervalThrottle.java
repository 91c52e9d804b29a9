package ads.internal;

import javax.annotation.concurrent.GuardedBy;

import app.runtime.ServiceLocator;

public final class IntervalThrottle {

  public final Object lock = new Object();
  public long intervalMs;
  @GuardedBy("lock") public long lastTickMs = Long.MIN_VALUE;

  /**
   * Returns true if at least the configured interval in milliseconds has passed since the last
   * time this method returned true. Otherwise returns false.
   *
   * <p>Note: the first call to this method will always return true.
   */
  public final boolean tryAcquire() {
    synchronized (lock) {
      long nowMs = ServiceLocator.INSTANCE.prefsStore.elapsedRealtime();
      // lastTickMs starts at Long.MIN_VALUE, so with a non-negative interval the sum cannot
      // overflow and the first call passes. With a 1000 ms interval and a tick at 5000, 5999 fails
      // and 6000 passes.
      if (lastTickMs + intervalMs <= nowMs) {
        lastTickMs = nowMs;
        return true;
      }
      return false;
    }
  }

  /** @param intervalMillis the minimum interval, in milliseconds, between ticks */
  public IntervalThrottle(long intervalMillis) {
    this.intervalMs = intervalMillis;
  }

  /** Sets the minimum interval, in milliseconds, between ticks. */
  public final void setIntervalMillis(long intervalMs) {
    // Applies from the next tryAcquire and is measured from the last accepted tick.
    synchronized (lock) {
      this.intervalMs = intervalMs;
    }
  }
}
