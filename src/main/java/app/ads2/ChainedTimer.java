/*
 * Node in a chain of timed entries; endTime is startTime plus the duration, so 1000 and 250 give
 * 1250.
 */
package app.ads2;

public final class ChainedTimer {
  public BufferChunk pending;
  public ChainedTimer next;
    public final long endTime;
    public final long startTime;
    public boolean isScheduled;

  public ChainedTimer(long startTime, int durationMs) {
    this.startTime = startTime;
    this.endTime = startTime + durationMs;
  }

  /**
   * Clears pending but keeps the link.
   */
  public ChainedTimer unlinkNext() {
    pending = null;
    return next;
  }
}
