/*
 * Runnable that, each time it runs, calls notifyPosition with the value 3 on its
 * ActiveViewMonitor.
 */
package app.ads2;

public final class DelayedCallTask implements Runnable {
    public final ActiveViewMonitor target;

    public DelayedCallTask(ActiveViewMonitor monitor) {
        target = monitor;
    }

    @Override
    public final void run() {
        target.notifyPosition(3);
    }
}
