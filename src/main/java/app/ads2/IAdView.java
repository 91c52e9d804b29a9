package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import ads.wrapper.WrappedObject;

/**
 * Remote ad view interface; every call can fail with RemoteException if the remote side goes away.
 */
public interface IAdView extends IInterface {

    /**
     * Wraps the placement info so it can cross the binder boundary.
     */
    void loadAd(WrappedObject placementInfo, InstreamAdCallback callback)
            throws RemoteException;

    void pause(WrappedObject playerView) throws RemoteException;
    void destroy() throws RemoteException;

    MediaContentInterface getAdListener() throws RemoteException;

    RemoteVideoController getVideoController() throws RemoteException;
}
