package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A loaded native ad in the ad service (IUnifiedNativeAd): its assets, as NativeAdAdapter reads them.
 */
public interface ServiceContext extends IInterface {
    String getHeadline() throws RemoteException;

    /** The image assets, as binders of NativeAdImage. */
    List getImageBinders() throws RemoteException;

    String getBody() throws RemoteException;

    NativeAdImage getLogo() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    VideoControllerDelegate getVideoController() throws RemoteException;

    /** The reasons a user may give to mute the ad, as binders of RemoteValueSource. */
    List getIconObjects() throws RemoteException;

    AdTextService getAdText() throws RemoteException;
}
