package app.storage.sqlite;

import app.transport.encoding.TransportContext;

/**
 * Schedules the upload of a context's stored events; attempt counts the tries so far.
 */
public interface StringFlag {
    void addAttempts(TransportContext context, int attempt);
}
