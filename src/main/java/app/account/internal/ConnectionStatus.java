/*
 * Tracks one bound service per key and fans its connect and disconnect callbacks out to every
 * client ServiceConnection in pendingCalls. bind sets state 3, starts the bind and schedules
 * handler message 1 as a timeout; the two callbacks cancel that message, cache the binder and
 * name, notify the clients and set state 1 or 2. The callbacks take the supervisor's
 * connectionStatuses lock, and the supervisor calls bind while holding it.
 */
package app.account.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import app.account.internal.ConnectionManager.ConnectionKey;

/**
 * One bound service shared by the connections that asked for it. State 1: connected; 2:
 * disconnected; 3: binding.
 */
public final class ConnectionStatus implements ServiceConnection {
    public final ConnectionSupervisor supervisor;
    public final ConnectionKey key;
    public final Map<ServiceConnection, ServiceConnection> pendingCalls = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ConnectionStatus(ConnectionSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Same lock as the supervisor's bindService and unbindService, so pendingCalls cannot
        // change during the fan-out.
        synchronized (supervisor.connectionStatuses) {
            supervisor.handler.removeMessages(1, key);
            binder = service;
            componentName = name;
            for (ServiceConnection connection : pendingCalls.values()) {
                connection.onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (supervisor.connectionStatuses) {
            supervisor.handler.removeMessages(1, key);
            binder = null;
            componentName = name;
            for (ServiceConnection connection : pendingCalls.values()) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }

    public void bind(String tag) {
        state = 3;
        // ConnectionClient builds the key as (action, package, bind flags, dynamic lookup).
        android.content.Intent intent = new android.content.Intent(key.action).setPackage(key.packageName);
        bound = supervisor.context.bindService(intent, this, key.bindFlags);
        if (bound) {
            supervisor.handler.sendMessageDelayed(supervisor.handler.obtainMessage(1, key), ConnectionSupervisor.BIND_TIMEOUT_MILLIS);
        } else {
            // If bindService returns false, state goes back to 2 and the connector unbinds this
            // connection, so a later bindService for the key binds again.
            state = 2;
            supervisor.connector.retry(supervisor.retryDelay, this);
        }
    }
}
