/*
 * Immutable timestamped message that links to the entry before it, so entries form a chain walked
 * backward.
 */
package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class LogEntry {
    public final long timestamp;
    public final String message;
    public final LogEntry previous;

    public LogEntry(long time, String msg, LogEntry prev) {
        this.timestamp = time;
        this.message = msg;
        this.previous = prev;
    }
}
