package api.manager;

import app.account.internal.ConnectionClient;

/**
 * Told when a client's sign-out is done; ConnectionClient.postDisconnect then clears the
 * connection's last error on the manager's thread.
 */
public final class ResultDispatcher implements ConnectionClient.RedirectDialogListener {
    public final ApiManager.ClientConnection<?> connection;

    public ResultDispatcher(ApiManager.ClientConnection<?> connection) {
        this.connection = connection;
    }
}
