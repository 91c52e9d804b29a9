package app.storage;

import app.transport.encoding.EventMetadata;
import app.transport.encoding.TransportContext;

import java.io.Closeable;

/**
 * Extends Closeable, so a store holds resources that close() releases. It fits try-with-resources,
 * and close() may throw IOException.
 */
public interface EventStore extends Closeable {

    /**
     Load persisted events for a context.
     @param context
     @return
     **/
    Iterable<PersistedEvent> loadEvents(TransportContext context);

    /**
     Known transport contexts.
     @return
     **/
    Iterable<TransportContext> getTransportContexts();

    /**
     Persists an event for a context.
     @param context
     @param event
     @return
     **/
    PersistedEvent persist(TransportContext context, EventMetadata event);

    /**
     Next request time for a context.
     @param context
     @return
     **/
    long getNextRequestTime(TransportContext context);

    /**
     Sets the next request time for a context.
     @param context
     @param timestamp
     **/
    void setNextRequestTime(TransportContext context, long timestamp);


    void recordSentEvents(Iterable<PersistedEvent> events);

    /**
     Allows to delete the events.
     @param events
     **/
    void deleteEvents(Iterable<PersistedEvent> events);
    /**
     Whether a context has pending events.
     @param context
     @return
     **/
    boolean hasPendingEvents(TransportContext context);

    /**
     * Takes no context, so the count is not limited to one TransportContext, and it is returned as
     * an int.
     */
    int getEventCount();
}
