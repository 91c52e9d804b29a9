/*
 * Binder interface for ad request results. It reports a loaded remote service, an error code, or
 * completion with an AdError2. Each call may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdRequestCallback extends IInterface {
    void onAdLoaded(IRemoteAdService iras) throws RemoteException;
    void onError(int errorCode) throws RemoteException;
    void onComplete(AdError2 l) throws RemoteException;
}
