package app.ads2;

/**
 * The listener a HandlerDispatcher2 posts events to. It declares no calls.
 */
public interface DispatchListener {
}
