/*
 * Event record with fixed category, label, value, non-interaction flag and session time, plus a
 * mutable sent flag that starts false.
 */
package app.analytics2;

public final class TimedEvent {
    public final String category;
    public final boolean nonInteraction;
    public final String label;
    public final long sessionTimeMillis;
    public final long value;
    public boolean sent;

    /**
     * Stores action as label and defaults to interactive with session time 0.
     */
    public TimedEvent(String category, String action, long value) {
        this(category, action, value, false, 0);
    }

    public TimedEvent(String category, String action, long value, boolean nonInteraction, long timeMillis) {
        this.category = category;
        this.label = action;
        this.value = value;
        this.sent = false;
        this.nonInteraction = nonInteraction;
        this.sessionTimeMillis = timeMillis;
    }
}
