package app.ads2;

/**
 * An event a HandlerDispatcher2 posts. It declares no calls.
 */
public interface ListenerEvent {
}
