/*
 * Binder interface whose two calls return a wrapped object and an integer version, either of which
 * can throw RemoteException.
 */
package app.account.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface CertDataInterface extends IInterface {

    ObjectWrapper getWrapper() throws RemoteException;

    int getVersion() throws RemoteException;
}
