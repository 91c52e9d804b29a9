/*
 * Immutable event record whose constructor rejects an empty name or action and a null value before
 * storing any field.
 */
package app.analytics2;

import app.ads2.Preconditions;

public final class TrackingEvent {
    public final String name;
    public final String category;
    public final String action;
    public final long timestamp;
    public final Object value;

    public TrackingEvent(final String name, final String category, final String action, final long timestamp, final Object value) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(action);
        Preconditions.checkNotNull(value);
        this.name = name;
        // category and timestamp are stored without any check, so category may be null or empty.
        this.category = category;
        this.action = action;
        this.timestamp = timestamp;
        this.value = value;
    }
}
