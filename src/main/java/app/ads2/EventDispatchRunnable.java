/*
 * A Runnable that hands one stored event to the owner's dispatcher listeners, on whatever thread
 * runs it.
 */
package app.ads2;

public final class EventDispatchRunnable implements Runnable {
    public final EventOwner owner;
    public final AdError2 event;
    public EventDispatchRunnable(EventOwner owner, AdError2 event){
        this.owner=owner;this.event=event;
    }

    @Override
    public void run() {
        owner.dispatcher.listeners.dispatch(event);
    }
}
