package app.scheduling;

import app.format.DurationFormatter;
import app.transport.encoding.EventMetadata;
import app.transport.encoding.TransportContext;

// Scheduler for scheduling an event to be sent to the backend.
public interface Scheduler {

    /**
     * The outcome is delivered through the callback, not through a return value.
     */
    void schedule(
            TransportContext event,
            EventMetadata transportContext,
            DurationFormatter callback);
}
