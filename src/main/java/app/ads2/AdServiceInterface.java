/*
 * Declares the remote calls an ads service object exposes over binder: two string getters, reset,
 * attach of an ObjectWrapper, and release, each able to throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

// Binder interface for a remote ads service object.
public interface AdServiceInterface extends IInterface
{
    String getLabel() throws RemoteException;

    String getDescription() throws RemoteException;

    void reset() throws RemoteException;

    void attach(ObjectWrapper wrapper) throws RemoteException;

    void release() throws RemoteException;
}
