/*
 * On the dispatcher's executor, re-reads the dispatcher's listener under its lock and calls
 * onCanceled only if a listener is still set.
 */
package app.task;

public final class CancelRunnable implements Runnable {

    public final CanceledListenerDispatcher owner;

    public CancelRunnable(CanceledListenerDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                //noinspection ConstantConditions
                ((OnCanceledListener) owner.listener).onCanceled();
            }
        }
    }

}
