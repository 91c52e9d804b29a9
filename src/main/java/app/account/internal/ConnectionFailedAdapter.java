/*
 * Adapts a FailureEvents listener to the FailureListener interface, passing each connection
 * failure result through to it unchanged.
 */
package app.account.internal;

import app.callback.FailureEvents;
import app.model.ConnectionResult;

public final class ConnectionFailedAdapter implements ConnectionClient.FailureListener {

    public final FailureEvents failedListener;

    public ConnectionFailedAdapter(FailureEvents failedListener) {
        this.failedListener = failedListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        failedListener.onConnectionFailed(result);
    }
}
