/*
 * Adapts a Listener to Runnable: run() calls the listener's invoke().
 */
package app.ads2;

public final class CallRunner implements Runnable {
    public final Listener task;

    public CallRunner(Listener task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.invoke();
    }
}
