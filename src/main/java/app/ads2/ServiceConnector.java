package app.ads2;

import javax.annotation.concurrent.GuardedBy;

import app.account.internal.ConnectionClient;

/**
 * The owner of one service connection whose result a future waits for: ConnectionCallbacks completes that future
 * with the client's service once connected, ConnectionFailedListener fails it under this connector's lock.
 */
public final class ServiceConnector {
    public final Object lock = new Object();
    /** The connection client, set by whoever connects with the two listeners above. */
    @GuardedBy("lock")
    public ConnectionClient<?> client;
}
