/*
 * When the service connection fails, fails the shared pending future with a "Connection failed."
 * RuntimeException. This happens while holding the connector's lock, so it is serialized with
 * other code that locks on it. The ConnectionResult's details are not passed on.
 */
package app.ads2;

import app.account.internal.ConnectionClient;
import app.model.ConnectionResult;

public final class ConnectionFailedListener implements ConnectionClient.FailureListener {
    public final ServiceConnector holder;
    public final ListenableSettableFuture future;

    public ConnectionFailedListener(ServiceConnector holder, ListenableSettableFuture future) {
        this.holder = holder;
        this.future = future;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        synchronized (this.holder.lock) {
            this.future.setException(new RuntimeException("Connection failed."));
        }
    }
}
