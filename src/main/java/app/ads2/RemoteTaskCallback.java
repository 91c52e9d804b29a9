/*
 * Binder interface whose one method reports completion and can throw RemoteException across
 * processes.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteTaskCallback extends IInterface {
    void notifyFinished() throws RemoteException;
}
