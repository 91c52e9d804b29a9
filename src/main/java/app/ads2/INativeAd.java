/*
 * Binder interface to a native ad that lives in another process. Getters return its text, price,
 * ratings, images, media, extras and flags, while recordImpression, trackView, trackViews and
 * destroy act on the ad itself. Every call crosses the IInterface boundary, so each one can throw
 * RemoteException, and callers must handle that failure on every access, getters included.
 * ObjectWrapper values are the form in which objects pass through the calls.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

import java.util.List;

public interface INativeAd extends IInterface {
    float getStarRating() throws RemoteException;

    double getPrice() throws RemoteException;

    String getHeadline() throws RemoteException;

    float getRating() throws RemoteException;

    ObjectWrapper getAdChoicesContent() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    void recordImpression(ObjectWrapper objectWrapper) throws RemoteException;

    void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException;

    NativeAdImage getIcon() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getStore() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    float getVideoDuration() throws RemoteException;

    /**
     * The list is raw, so element types are not checked at compile time and callers must cast each
     * element.
     */
    List getImageList() throws RemoteException;

    void trackView(ObjectWrapper objectWrapper) throws RemoteException;

    void destroy() throws RemoteException;

    ObjectWrapper getMediaView() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    AdTextService getLogo() throws RemoteException;

    ObjectWrapper getMediaContent() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;
}
