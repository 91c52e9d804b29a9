/*
 * Keeps one ConnectionStatus per ConnectionKey and counts clients through its pendingCalls map.
 * bindService creates and binds the status for the first client, or joins an existing one;
 * unbindService removes a client and, when none remain, posts handler message 0 for the key after
 * retryDelay. A later bindService for the key removes that message, so a quick rebind reuses the
 * binding. The handler runs on the main looper with SupervisorCallback, which receives messages 0
 * and 1.
 */
package app.account.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import app.account.internal.ConnectionManager.ConnectionKey;

/**
 * Shares bound services between the clients that ask for the same one: the service is bound on
 * first use and unbound retryDelay ms after its last client left.
 */
public final class ConnectionSupervisor extends ConnectionManager {
    /**
     * Delay of handler message 1, which ConnectionStatus.bind posts after a successful bind:
     * 300000 ms, five minutes.
     */
    public static final long BIND_TIMEOUT_MILLIS = 300000;

    public final HashMap<ConnectionKey, ConnectionStatus> connectionStatuses = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final Connector connector = new Connector();
    public final long retryDelay = 5000;

    public ConnectionSupervisor(Context context) {
        // The application context is kept, so bindings are not tied to the caller's activity or
        // service.
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper(), new SupervisorCallback(this, null));
    }

    /**
     * Unbinds a service connection from the supervisor's context.
     */
    public final class Connector {
        public void retry(long idleMillis, ServiceConnection connection) {
            try {
                // unbindService throws for a connection that is not registered; that case is
                // swallowed, so releasing an unregistered connection does nothing.
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException e) {
                // Not bound (anymore): nothing to release.
            }
        }
    }

    @Override
    public boolean bindService(ConnectionKey key, ServiceConnection connection, String tag) {
        synchronized (connectionStatuses) {
            ConnectionStatus status = connectionStatuses.get(key);
            if (status == null) {
                status = new ConnectionStatus(this, key);
                status.pendingCalls.put(connection, connection);
                status.bind(tag);
                connectionStatuses.put(key, status);
            } else {
                handler.removeMessages(0, key);
                if (status.pendingCalls.containsKey(connection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key);
                }
                status.pendingCalls.put(connection, connection);
                // A connected status hands its cached binder to the newcomer at once; a
                // disconnected one is bound again; while binding (state 3) the newcomer waits for
                // onServiceConnected.
                if (status.state == 1) {
                    connection.onServiceConnected(status.componentName, status.binder);
                } else if (status.state == 2) {
                    status.bind(tag);
                }
            }
            return status.bound;
        }
    }

    @Override
    public void unbindService(ConnectionKey key, ServiceConnection connection, String tag) {
        synchronized (connectionStatuses) {
            ConnectionStatus status = connectionStatuses.get(key);
            if (status == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + key);
            }
            if (status.pendingCalls.remove(connection) == null) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + key);
            }
            if (status.pendingCalls.isEmpty()) {
                handler.sendMessageDelayed(handler.obtainMessage(0, key), retryDelay);
            }
        }
    }
}
