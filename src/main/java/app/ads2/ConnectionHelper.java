/*
 * Connects a GassClient once, sends the provider's payload to the remote service as a single
 * event, then disconnects. connect() starts the connection, and onConnected, which arrives later,
 * reports and tears it down. Both flags are read and written under the shared lock, so repeated
 * connect calls or connected callbacks do nothing more. Suspension and failure callbacks are
 * ignored, so a failed connection sends nothing.
 */
package app.ads2;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import app.client.BaseClient;
import app.model.ConnectionResult;

public final class ConnectionHelper implements BaseClient.ConnectedListener, BaseClient.FailureListener {
    public final GassClient gmsClient;
    public final Object lock = new Object();
    public boolean connected = false;
    public boolean connecting = false;
    public final GassEventSource provider;

    public ConnectionHelper(Context context, Looper looper, GassEventSource provider) {
        this.provider = provider;
        this.gmsClient = new GassClient(context, looper, this, this, 12800000);
    }

    public final void connect() {
        synchronized (this.lock) {
            // Nothing in this class resets connecting, so only the first connect() call on an
            // instance ever starts a connection.
            if (!this.connecting) {
                this.connecting = true;
                this.gmsClient.connectIfAvailable();
            }
        }
    }

    // Reports the event once, then drops the connection.
    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // The connected flag makes the report happen at most once per instance, even if the
            // client reports a connection more than once.
            if (!this.connected) {
                this.connected = true;
                try {
                    // Any exception from getService or reportEvent is swallowed, but the finally
                    // block still disconnects, so the client is not left connected after a failed
                    // report.
                    this.gmsClient.getService().reportEvent(new ByteArrayParcel(this.provider.getPayload()));
                } catch (Exception unused) {
                } finally {
                    disconnectIfNeeded();
                }
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public final void disconnectIfNeeded() {
        synchronized (this.lock) {
            if (this.gmsClient.isConnected() || this.gmsClient.isConnecting()) {
                this.gmsClient.disconnect();
            }
            // Flushes binder commands queued by this thread, so the one-way report is pushed out
            // even though no reply is awaited.
            Binder.flushPendingCommands();
        }
    }
}
