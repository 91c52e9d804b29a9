/*
 * Immutable pair of a long timestamp and an int count.
 */
package app.ads2;

public final class TimestampedCount {
    public final long timestamp;
    public final int count;

    public TimestampedCount(long ts, int count) {
        timestamp = ts;
        this.count = count;
    }
}
