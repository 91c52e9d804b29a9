/*
 * Binder interface with one remote call that turns an ObjectWrapper into an IBinder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface RemoteInterface2 extends IInterface {
    IBinder wrapObject(ObjectWrapper listId) throws RemoteException;
}
