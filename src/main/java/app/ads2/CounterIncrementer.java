/*
 * When run, casts the owner's sink to ExoPlayerAdapter and adds amount to its droppedFrames
 * counter; a sink of another type makes the cast throw ClassCastException.
 */
package app.ads2;

public final class CounterIncrementer implements Runnable {

  public final MetricsSource owner;
  public final int amount;
  public final long time;

  public CounterIncrementer(MetricsSource owner, int amount, long time) {
    this.owner = owner;
    this.amount = amount;
    this.time = time;
  }

  @Override
  public final void run() {
    ExoPlayerAdapter sink = (ExoPlayerAdapter) owner.sink;
    sink.droppedFrames += amount;
  }
}
