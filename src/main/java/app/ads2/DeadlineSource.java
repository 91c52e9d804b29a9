package app.ads2;

/** Something with a deadline (Long.MIN_VALUE for none) that it acts on once the time comes. */
public interface DeadlineSource {
  long getDeadline();

  /** Acts on the deadline at {@code now}; tells whether anything was done. */
  boolean processDeadline(long now);
}
