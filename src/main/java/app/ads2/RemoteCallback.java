/*
 * Binder interface with a single completion notification that may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void notifyComplete() throws RemoteException;
}
