/*
 * A Runnable whose run method does nothing, for places that require a task.
 */
package app.ads2;

public final class EmptyRunnable implements Runnable {
    @Override
    public void run() {
    }
}
