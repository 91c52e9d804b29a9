/*
 * Declares a remote interface for registering and unregistering wrapped callbacks and for
 * destroying the service; each call may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceCallbacks extends IInterface {
  void registerCallback(ObjectWrapper callback) throws RemoteException;

  void unregisterCallback(ObjectWrapper callback) throws RemoteException;

  void destroy() throws RemoteException;
}
