package app.ads2;

/**
 * Told of each response event (EventForwarder2 hands it to a ResponseCallback).
 */
public abstract class EventListenerBase {
    public abstract void onEvent(EventInfo event);
}
