/*
 * Stores a failed future and its error, and reports both to the AdLogger passed to invoke.
 */
package app.ads2;

public final class ErrorNotifier implements ThrowingListener {
    public final ForwardingFuture pending;
    public final Throwable error;

    public ErrorNotifier(ForwardingFuture forwardingFuture, Throwable th) {
        this.pending = forwardingFuture;
        this.error = th;
    }

    /**
     * The argument must be an AdLogger and the future's tag a TaskKey, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AdLogger) obj).error((TaskKey) this.pending.tag, this.pending.name, this.error);
    }
}
