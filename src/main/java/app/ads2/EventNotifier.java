/*
 * Runnable that delivers one event to one listener and contains any failure. A Throwable from the
 * listener is recorded through the service locator's file cache and logged instead of propagating
 * to the thread that runs this.
 */
package app.ads2;

import app.runtime.ServiceLocator;

/**
 * Notifies a listener with an event.
 * */
public final class EventNotifier implements Runnable {

    public final ThrowingListener listener;
    public final Object event;

    public EventNotifier(ThrowingListener listener, Object event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        ThrowingListener action = this.listener;
        Object event = this.event;
        // Catching Throwable rather than Exception also contains Errors raised by the listener.
        try {
            action.invoke(event);
        } catch (Throwable th) {
            ServiceLocator.INSTANCE.fileCache.logException(th, "EventEmitter.notify");
            Preconditions.AdLogger.logError("Event emitter exception.", th);
        }
    }
}
