/*
 * An immutable triple of a Timeline, an int count and a long timestamp.
 */
package app.ads2;

public final class TimedEntry {
     public final Timeline adapter;
     public final int count;
     public final long timestamp;

     public TimedEntry(Timeline timeline, int i, long j) {
          this.adapter = timeline;
          this.count = i;
          this.timestamp = j;
     }
}
