/*
 * Binder-style listener for ad ready, load-failure and loaded events; each call may throw
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdEventListener extends IInterface {
    void onReady() throws RemoteException;
    void onLoadFailed(String error) throws RemoteException;
    void onAdLoaded(AdError2 err) throws RemoteException;
}
