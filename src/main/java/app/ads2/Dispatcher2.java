package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The events of one ad (IAdListener), as the ad service sends them.
 */
public interface Dispatcher2 extends IInterface {
    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdFailedToLoadWithError(AdError2 error) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;
}
