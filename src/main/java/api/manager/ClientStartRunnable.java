package api.manager;

import app.model.ConnectionResult;

/**
 * Without scopes to sign in for, the sign-in step ends at once: the coordinator's listener is
 * told it succeeded.
 */
public final class ClientStartRunnable implements Runnable {
    public final GoogleApiClientImpl connector;

    public ClientStartRunnable(GoogleApiClientImpl connector) {
        this.connector = connector;
    }

    @Override
    public void run() {
        if (connector.connectionManager instanceof ApiManager.ConnectionListener) {
            ((ApiManager.ConnectionListener) connector.connectionManager).onConnectionProgress(ConnectionResult.SUCCESS);
        }
    }
}
