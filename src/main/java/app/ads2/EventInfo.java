package app.ads2;

/**
 * A response event: its code, message and the time it came.
 */
public final class EventInfo {
    public final int code;
    public final String message;
    public final long timestamp;

    public EventInfo(int code, String message, long timestamp) {
        this.code = code;
        this.message = message;
        this.timestamp = timestamp;
    }
}
