package app.ads2;

/**
 * Holds the event a ListenerDispatchRunnable hands, with its parameters, to the listener.
 */
public final class EventHolder<ContextT> {
    public final ContextT event;

    public EventHolder(ContextT event) {
        this.event = event;
    }
}
