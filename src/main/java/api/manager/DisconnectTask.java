/*
 * Runnable that, when run, clears the last error on the client reached through the given
 * ResultDispatcher's connection.
 */
package api.manager;

public final class DisconnectTask implements Runnable {
    public final ResultDispatcher client;

    @Override
    public final void run() {
        client.connection.client.clearLastError();
    }

    public DisconnectTask(ResultDispatcher client) {
        this.client = client;
    }
}
