/*
 * Binder interface with one remote call, disconnect, which may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionService extends IInterface {
    void disconnect() throws RemoteException;
}
