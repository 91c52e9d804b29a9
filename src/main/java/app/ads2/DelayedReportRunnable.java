/*
 * When run, records the stored message and timestamp in the owning request's event log, then dumps
 * that log, passing the owner's toString value.
 */
package app.ads2;

public final class DelayedReportRunnable implements Runnable {

  public final NetworkRequest owner;
  public final String message;
  public final long timestamp;

  public DelayedReportRunnable(NetworkRequest owner, String message, long timestamp) {
    this.owner = owner;
    this.message = message;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    owner.eventLog.record(message, timestamp);
    owner.eventLog.dump(owner.toString());
  }
}
