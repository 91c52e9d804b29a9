package app.transport.encoding;

import app.format.DurationFormatter;

public final class TransportScheduleCallback {

    /**
     * The callback of a plain send: the outcome is dropped.
     */
    public static final DurationFormatter EMPTY = error -> { };
}
