/*
 * Runnable that flushes the dispatcher of its owning worker when run, carrying a forced flag
 * alongside.
 */
package app.analytics2;

public final class DelayedNotifier implements Runnable {
    public final NetworkWorker owner;
    public final boolean forced;

    public DelayedNotifier(NetworkWorker worker, boolean forced) {
        this.owner = worker;
        this.forced = forced;
    }

    @Override
    public final void run() {
        owner.dispatcher.flush();
    }
}
