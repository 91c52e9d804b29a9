package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The video controller of an ad in the ad service (IVideoController).
 */
public interface VideoControllerDelegate extends IInterface {
    void setCallback(PlaybackControl callbacks) throws RemoteException;
}
