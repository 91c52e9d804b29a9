package app.ads2;

/**
 * An event a HandlerDispatcher2 posts; its GuardedRunnable executes it on the handler's thread.
 */
public interface ListenerEvent {
    void execute();
}
