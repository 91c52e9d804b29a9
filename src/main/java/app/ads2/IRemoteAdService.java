/*
 * Binder interface for a remote ad service; any call may throw RemoteException when the
 * cross-process call fails, so callers must handle that checked exception.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;


public interface IRemoteAdService extends IInterface {
    void attach(ObjectWrapper wrappedObject, AdRemoteInterface adRemoteInterface) throws RemoteException;

    ResponseInterface getInfo() throws RemoteException;

    AdManagerInterface getState() throws RemoteException;

    void setListener(SessionService sessionService) throws RemoteException;
}
