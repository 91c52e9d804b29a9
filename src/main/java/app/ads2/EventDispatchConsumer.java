/*
 * A stateless singleton consumer that takes an Event and passes each item of its payload to
 * Dispatcher2.dispatch.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class EventDispatchConsumer implements Consumer {

    public static final Consumer INSTANCE = new EventDispatchConsumer();

    @Override
    public void accept(Object o) {
        // The argument must be an Event, or the cast fails.
        AdLogger.forEachItem(((Event) o).payload, Dispatcher2::dispatch);
    }
}
