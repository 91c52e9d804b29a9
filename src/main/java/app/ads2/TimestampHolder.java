/*
 * Pairs a ClientToken with start and end times, both -1 until set.
 */
package app.ads2;

public final class TimestampHolder {

    public final ClientToken token;
    public long startTime;
    public long endTime;

    public TimestampHolder(ClientToken token) {
        this.startTime = -1L;
        this.endTime = -1L;
        this.token = token;
    }
}
