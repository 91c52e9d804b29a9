package app.transport;

import com.google.android.datatransport.Event;

import app.format.DurationFormatter;

/**
 * Sends events of one type to one backend.
 */
public interface Transport<T> {

    void send(Event<T> event);

    void sendEvent(Event<T> event, DurationFormatter callback);
}
