/*
 * On a failed connection, clears both the service and its remote handle under owner.lock, then
 * wakes waiters so they see null instead of blocking. Because service is cleared, a later
 * onConnected2 skips fetching a remote.
 */
package app.ads2;

import app.account.internal.ConnectionClient;
import app.model.ConnectionResult;

/** Drops the cache service connection when it fails; waiting requests are woken. */
public final class ConnectionFailedCallback implements ConnectionClient.FailureListener {
    public final CacheServiceConnector owner;

    public ConnectionFailedCallback(CacheServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (owner.lock) {
            owner.remoteService = null;
            owner.service = null;
            owner.lock.notifyAll();
        }
    }
}
