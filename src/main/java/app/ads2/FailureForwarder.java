/*
 * Error branch of a future chain: reports the incoming Throwable to the stored callback, then lets
 * the chain continue with a null result.
 */
package app.ads2;


public final class FailureForwarder implements AdResponseTransformer {
    public final ResultCallback completer;

    public FailureForwarder(ResultCallback completer) {
        this.completer = completer;
    }

    @Override
    public final ExecutableFuture apply(Object ex) {
        completer.onFailure((Throwable) ex);
        // The returned future has already completed with null, so the next step runs at once.
        return FutureUtils.immediateFuture(null);
    }
}
