/*
 * ResultCallback adapter: a success result is handed to the ReleaseCallback, while a failure runs
 * the Task2.
 */
package app.ads2;

public final class ForwardingCallback4 implements ResultCallback {
    public final ReleaseCallback successListener;
    public final Task2 failureAction;

    public ForwardingCallback4(ReleaseCallback changeEventListener, Task2 changeEventListener2) {
        this.successListener = changeEventListener;
        this.failureAction = changeEventListener2;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.successListener.release(obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        // The Throwable is dropped here, so the failure action never sees the cause.
        this.failureAction.run();
    }
}
