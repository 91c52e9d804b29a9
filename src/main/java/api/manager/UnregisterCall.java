package api.manager;

import android.os.RemoteException;

import app.task.TaskCompletionSource;

/** {@link RemoteCall} implementation for unregister. */
public final class UnregisterCall extends TaskRemoteCall<Boolean> {

    public final ListenerKey<?> listenerKey;

    /**
     * Constructor.
     * 
     * @param listenerKey the {@link ApiKey} to unregister.
     * @param completionSource to notify when done.
     */
    public UnregisterCall(
            ListenerKey<?> listenerKey,
            TaskCompletionSource<Boolean> completionSource) {
        super(4, completionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final void executeCall(ApiManager.ClientConnection<?> connection) throws RemoteException {
        // Removing the key first means a second unregister for the same key finds nothing.
        ConnectionToken removed = connection.pendingResults.remove(listenerKey);
        if (removed != null) {
            completionSource.trySetResult(true);
            return;
        }
        // A key with no pending entry completes the task with false.
        completionSource.trySetResult(false);
    }
}
