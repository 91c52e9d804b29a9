/*
 * Records the outcome in the CallbackQueue's count: 1 after success, -1 after failure. The value
 * and throwable are discarded.
 */
package app.ads2;

public final class ResultSetterCallback implements ResultCallback {
    public final CallbackQueue completer;

    public ResultSetterCallback(CallbackQueue completer) {
        this.completer = completer;
    }

    @Override
    public final void onSuccess(final Object o) {
        this.completer.count.set(1);
    }

    @Override
    public final void onFailure(final Throwable t) {
        this.completer.count.set(-1);
    }
}
