package app.ads2;

/** What a gmsg event listener reports to: the handler its events are handed to. */
public class EventTarget {
    /** Handles one event the ad sent. */
    public interface Handler {
        void handleEvent();
    }

    public final Handler eventHandler;

    public EventTarget(Handler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
