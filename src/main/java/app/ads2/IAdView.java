/*
 * Binder-style interface to a remote ad view. Every method declares RemoteException, so callers
 * must handle remote failure on each call, including loading, pausing and destroying.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;


public interface IAdView extends IInterface {

    void loadAd(ObjectWrapper placementInfo, InstreamAdCallback callback)
            throws RemoteException;

    void pause(ObjectWrapper playerView) throws RemoteException;
    void destroy() throws RemoteException;

    MediaContentInterface getAdListener() throws RemoteException;

    RemoteVideoController getVideoController() throws RemoteException;
}
