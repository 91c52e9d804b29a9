package app.ads2;

import android.os.Binder;

import java.io.InputStream;

import app.account.internal.ConnectionClient;
import app.ads2.Preconditions.AdLogger;
import app.model.ConnectionResult;

/**
 * A one-shot client of the remote ad request service. A subclass connects on its first request and
 * sends it once connected; the service's stream or error completes {@link #future} (through
 * ParcelFileCallback). A failed connection fails the future, so the caller falls back to a local
 * instance. Once the future is done the subclass runs {@link #disconnect()}.
 */
public abstract class RemoteServiceClientBase
        implements ConnectionClient.ConnectedListener, ConnectionClient.FailureListener {
    protected final ListenableSettableFuture<InputStream> future = new ListenableSettableFuture<>();
    protected final Object lock = new Object();
    /** A request was started; later requests get the same future. */
    protected boolean pending;
    /** The request went to the service (at most once per client). */
    protected boolean connected;
    protected ParcelableAdRequest request;
    protected RemoteServiceClient serviceClient;

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        AdLogger.warn("Cannot connect to remote service, fallback to local instance.");
        future.setException(new ErrorWithCode(AdErrorCode.INTERNAL_ERROR));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        AdLogger.debug("Disconnected from remote ad request service.");
    }

    /** Ends the connection; a connection that arrives later sends nothing. */
    protected final void disconnect() {
        synchronized (lock) {
            connected = true;
            if (serviceClient.isConnected() || serviceClient.isConnecting()) {
                serviceClient.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}
