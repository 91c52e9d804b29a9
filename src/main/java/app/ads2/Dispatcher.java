/*
 * Binder interface with one call that hands a wrapped listener to an AdManagerInterface.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface Dispatcher extends IInterface {
    void dispatch(AdManagerInterface adManagerInterface, ObjectWrapper listener) throws RemoteException;
}
