/*
 * Runs a subclass's executeCall against a client connection and routes each failure into the task:
 * remote failures become an ApiException carrying a status, runtime failures fail it as thrown.
 */
package api.manager;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.task.TaskCompletionSource;

/**
 * A call whose outcome completes a task: a failure status fails it with an ApiException.
 */
public abstract class TaskRemoteCall<T> extends SimpleRemoteCall {
    public final TaskCompletionSource<T> completionSource;

    public TaskRemoteCall(int requestCode, TaskCompletionSource<T> completionSource) {
        super(requestCode);
        this.completionSource = completionSource;
    }

    public abstract void executeCall(ApiManager.ClientConnection<?> connection) throws RemoteException;

    @Override
    public void doExecute(ApiManager.ClientConnection<?> connection) throws DeadObjectException {
        try {
            executeCall(connection);
        } catch (DeadObjectException e) {
            onError(RemoteCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onError(RemoteCall.toStatus(e));
        } catch (RuntimeException e) {
            // A RuntimeException fails the task with the exception itself rather than a status.
            completionSource.trySetException(e);
        }
    }

    @Override
    public void onError(Status status) {
        completionSource.trySetException(new ApiException(status));
    }
}
