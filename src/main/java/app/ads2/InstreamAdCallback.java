/*
 * Binder interface that reports an ad's load success or an int failure code.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface InstreamAdCallback extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(int i) throws RemoteException;
}
