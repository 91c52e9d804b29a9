package app.ads2;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;

import app.account.internal.ConnectionClient;
import app.model.ConnectionResult;

/**
 * Stand-in for the client of Play services' remote ad request service, which is not rebuilt here.
 * connect() reports on the client's looper that the service is missing (ConnectionResult 1), so
 * its users fall back to their local instance. It never connects, so getService() throws.
 */
public final class RemoteServiceClient {
    private final Handler handler;
    private final ConnectionClient.FailureListener failureListener;
    private boolean connecting;

    public RemoteServiceClient(Context context, Looper looper,
            ConnectionClient.ConnectedListener connectedListener,
            ConnectionClient.FailureListener failureListener) {
        this.handler = new Handler(looper);
        this.failureListener = failureListener;
    }

    public void connect() {
        connecting = true;
        handler.post(() -> {
            connecting = false;
            failureListener.onConnectionFailed(new ConnectionResult(1));
        });
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void disconnect() {
        connecting = false;
        handler.removeCallbacksAndMessages(null);
    }

    public RemoteAdService getService() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
