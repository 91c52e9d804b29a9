package app.ads2;

/**
 * The owner of a service connection whose result a future waits for (ConnectionFailedListener fails that future
 * under this holder's lock). The lock is its only member any caller uses.
 */
public final class ConnectionHolder {
    public final Object lock = new Object();
}
