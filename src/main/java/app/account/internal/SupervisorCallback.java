/*
 * Handler callback that carries out delayed connection housekeeping for a ConnectionSupervisor.
 * Message 0 removes a connection entry once it has no pending calls, unbinding it first if it is
 * bound. Message 1 handles a bind that stayed in state 3 by forcing a disconnect. Both paths lock
 * the supervisor's connectionStatuses map while they read and change entries, and both expect
 * message.obj to be a ConnectionKey.
 */
package app.account.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.ads2.Preconditions;
import app.account.internal.ConnectionManager.ConnectionKey;

public final class SupervisorCallback implements Handler.Callback {

    public final ConnectionSupervisor supervisor;

    public SupervisorCallback(final ConnectionSupervisor supervisor, Constants constants) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // 0: drop an idle connection, 1: binding timed out
        switch (message.what) {
            case 0:
                synchronized (this.supervisor.connectionStatuses) {
                    final ConnectionKey connection = (ConnectionKey)message.obj;
                    final ConnectionStatus connectionStatus = this.supervisor.connectionStatuses.get(connection);
                    // A missing entry is ignored, and so is an entry that has gained pending calls
                    // since the message was posted.
                    if (connectionStatus != null && connectionStatus.pendingCalls.isEmpty()) {
                        if (connectionStatus.bound) {
                            // Removes any queued timeout message for this key before unbinding, so
                            // that message is no longer delivered.
                            connectionStatus.supervisor.handler.removeMessages(1, connectionStatus.key);
                            final ConnectionSupervisor owner = connectionStatus.supervisor;
                            owner.connector.retry(owner.retryDelay, connectionStatus);
                            connectionStatus.bound = false;
                            // State is set to 2 here, and the timeout path acts only on state 3.
                            connectionStatus.state = 2;
                        }
                        this.supervisor.connectionStatuses.remove(connection);
                    }
                    // Returning true marks the message as handled, so the Handler does not also
                    // pass it to its own handleMessage.
                    return true;
                }
            case 1:
                synchronized (this.supervisor.connectionStatuses) {
                    final ConnectionKey connection = (ConnectionKey)message.obj;
                    final ConnectionStatus connectionStatus = this.supervisor.connectionStatuses.get(connection);
                    // Only an entry still in state 3 is treated as timed out; in any other state
                    // nothing happens.
                    if (connectionStatus != null && connectionStatus.state == 3) {
                        // A new Exception is passed only so the log carries a stack trace; nothing
                        // is thrown.
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + String.valueOf(connection), new Exception());
                        ComponentName componentName = connectionStatus.componentName;
                        // The name comes from the status, then the key, then the key's package with
                        // class "unknown"; a null package throws there.
                        if (componentName == null) {
                            componentName = connection.componentName;
                        }
                        if (componentName == null) {
                            final String packageName = connection.packageName;
                            Preconditions.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        // Reports a disconnect under the chosen name, taking the same path as a
                        // dropped service connection.
                        connectionStatus.onServiceDisconnected(componentName);
                    }
                    return true;
                }
            default:
                // Unknown message codes return false, so the Handler's own handleMessage still
                // receives them.
                return false;
        }
    }
}
