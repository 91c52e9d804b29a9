/*
 * When run, suspends the given client connection; it keeps no state of its own.
 */
package api.manager;

public final class SuspendRunnable implements Runnable {
    public final ApiManager.ClientConnection<?> connection;

    public SuspendRunnable(ApiManager.ClientConnection<?> connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.suspend();
    }
}
