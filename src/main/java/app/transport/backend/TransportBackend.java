package app.transport.backend;

import app.transport.encoding.EventMetadata;

/**
 * A backend: adds what it needs to an event before the event is stored for sending.
 */
public interface TransportBackend {
    EventMetadata encode(EventMetadata event);
}
