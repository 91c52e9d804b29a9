/*
 * Generic callback that receives one result and may throw RemoteException while handling it.
 */
package app.ads2;

import android.os.RemoteException;

public interface ResultCallback2<T> {
    void onResult(T object) throws RemoteException;
}
