/*
 * Runs when the cache service connects or is suspended. It updates the owner's remote service
 * handle under owner.lock and wakes every thread waiting on that lock.
 */
package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.account.internal.ConnectionClient;
import app.ads2.Preconditions.AdLogger;

/** Takes the cache service's interface once the connection is up; waiting requests are woken. */
public final class ConnectedCallback implements ConnectionClient.ConnectedListener {
    public final CacheServiceConnector owner;

    public ConnectedCallback(CacheServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected2(Bundle connectionHint) {
        synchronized (owner.lock) {
            try {
                // service may already have been cleared by a failure callback; in that case
                // remoteService is left as it was.
                if (owner.service != null) {
                    owner.remoteService = owner.service.getService2();
                }
            } catch (DeadObjectException e) {
                AdLogger.logError("Unable to obtain a cache service instance.", e);
                // A dead remote drops the whole connection, and the notify below still runs so
                // waiters stop blocking.
                owner.disconnect();
            }
            owner.lock.notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (owner.lock) {
            // Suspension clears only remoteService and keeps service, unlike a failure.
            owner.remoteService = null;
            owner.lock.notifyAll();
        }
    }
}
