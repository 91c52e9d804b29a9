package app.ads2;

/**
 * Produces a future of a sink. S must itself be a Sink.
 */
public interface Deliverable<S extends Sink> {
    public ExecutableFuture<S> deliver();
}
