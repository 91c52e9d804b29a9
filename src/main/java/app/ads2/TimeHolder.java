/*
 * Mutable holder for a single long timestamp, which is zero until it is set.
 */
package app.ads2;

public final class TimeHolder {
    public long timestamp;
}
