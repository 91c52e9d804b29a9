package api.manager;

import app.account.internal.ConnectionClient;
import app.model.ConnectionResult;

/**
 * Hands a connect attempt's result to the listener on the manager's thread: on success the client
 * asks the broker for its service, a failure goes to the connection.
 */
public final class ProgressRunnable implements Runnable {
    public final ApiManager.ConnectionListener listener;
    public final ConnectionResult result;

    public ProgressRunnable(ApiManager.ConnectionListener listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        if (result.isSuccess()) {
            listener.connected = true;
            if (listener.apiClient instanceof ConnectionClient) {
                ConnectionClient<?> client = (ConnectionClient<?>) listener.apiClient;
                client.getRemoteService(listener.client, listener.scopes != null ? listener.scopes : client.getRequestScopes());
            }
        } else {
            listener.onConnectionResult(result);
        }
    }
}
