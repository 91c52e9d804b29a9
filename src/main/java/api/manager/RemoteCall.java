package api.manager;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

/**
 * Base class for calls run on a client connection.
 */
public abstract class RemoteCall {
    /**
     * Runs this call on the given client connection.
     */
    public abstract void doExecute(ApiManager.ClientConnection<?> connection) throws DeadObjectException;

    /**
     * Handles a failure status.
     * @param status the failure status.
     */
    public abstract void onError(Status status);

    public RemoteCall(int requestCode) {
        super();
    }
    
    /**
     * @return Status made from Remote Exception
     */
    public static Status toStatus(RemoteException exception) {
        // Builds, for example, "TransactionTooLargeException: <message>" so an oversized binder
        // payload can be told apart from other failures.
        StringBuilder sb = new StringBuilder();
        if (exception instanceof TransactionTooLargeException) {
            sb.append("TransactionTooLargeException: ");
        }
        sb.append(exception.getLocalizedMessage());
        // Every remote exception maps to status code 8, whatever its type.
        return new Status(8, sb.toString());
    }
}
