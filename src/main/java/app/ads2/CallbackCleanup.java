/*
 * Wraps a ResultCallback so the cleanup runs first, then the wrapped callback hears of the success
 * or failure.
 */
package app.ads2;

public final class CallbackCleanup implements ResultCallback {

  public final Cleanable cleanup;

  public final ResultCallback callback;

  public CallbackCleanup(Cleanable cleanup, ResultCallback callback) {
    this.cleanup = cleanup;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    // A result that is not a SessionEvent throws ClassCastException before the cleanup runs.
    SessionEvent value = (SessionEvent) result;
    Cleanable.run(cleanup);
    callback.onSuccess(value);
  }

  @Override
  public final void onFailure(Throwable t) {
    Cleanable.run(cleanup);
    callback.onFailure(t);
  }
}
