/*
 * Binder-facing contract for a native ad's content and tracking. Through it, callers read assets
 * such as the headline, images, logo and extras, and report impressions, clicks and views. As an
 * IInterface, every call may cross processes and throw RemoteException.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdRequestInfo2 extends IInterface {
    String getHeadline() throws RemoteException;

    /**
     * The list is raw-typed, so callers must cast its elements themselves.
     */
    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    NativeAdImage getLogo() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getPrice() throws RemoteException;

    void destroy() throws RemoteException;

    void recordImpression(ObjectWrapper obj) throws RemoteException;

    void recordClick(ObjectWrapper obj) throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void trackView(ObjectWrapper obj) throws RemoteException;

    ObjectWrapper getSecondaryImage() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    AdTextService getAdChoices() throws RemoteException;

    ObjectWrapper getMediaView() throws RemoteException;

    ObjectWrapper getIcon() throws RemoteException;

    void trackClicks(ObjectWrapper root, ObjectWrapper clickTarget, ObjectWrapper frame) throws RemoteException;
}
