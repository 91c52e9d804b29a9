/*
 * Binder callback interface with a single no-argument notification, onStop.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnTerminated extends IInterface {
    void onStop() throws RemoteException;
}
