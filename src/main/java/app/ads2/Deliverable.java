package app.ads2;

/**
 * Produces a future of a sink. S must itself be a ValueSink.
 */
public interface Deliverable<S extends ValueSink<?>> {
    public ExecutableFuture<S> deliver();
}
