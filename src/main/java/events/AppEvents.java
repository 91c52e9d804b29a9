package events;

/** The ad's app events: the listener type the graph collects. */
public final class AppEvents {
    public interface Listener {
    }
}
