/*
 * One call made against a Resource, which returns a T or fails with RemoteException.
 */
package app.ads2;

import android.os.RemoteException;

public interface RemoteOperation<T> {
    T execute(Resource resource) throws RemoteException;
}
