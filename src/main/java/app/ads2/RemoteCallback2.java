/*
 * Binder interface with three callbacks, for a code, for completion and for an AdError2; each may
 * throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface {
    void onCode(int i) throws RemoteException;

    void onComplete() throws RemoteException;

    void setCallback(AdError2 adError2) throws RemoteException;
}
