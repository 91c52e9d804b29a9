/*
 * Binder interface with one call that takes a wrapped object and returns a boolean; any binder
 * failure surfaces as RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface IRemoteAdLoadListener extends IInterface {
    boolean handleRequest(ObjectWrapper p) throws RemoteException;
}
