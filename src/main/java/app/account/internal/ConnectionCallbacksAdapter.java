/*
 * Adapts a ConnectionEventListener to the ConnectedListener interface, forwarding each event
 * unchanged to the wrapped listener.
 */
package app.account.internal;

import android.os.Bundle;

import app.callback.ConnectionEventListener;

public final class ConnectionCallbacksAdapter implements ConnectionClient.ConnectedListener {

    public final ConnectionEventListener callbacks;

    public ConnectionCallbacksAdapter(ConnectionEventListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    /**
     * onConnected2 calls are delivered as onConnected on the wrapped listener, with the same
     * bundle.
     */
    @Override
    public final void onConnected2(Bundle bundle) {
        callbacks.onConnected(bundle);
    }
}
