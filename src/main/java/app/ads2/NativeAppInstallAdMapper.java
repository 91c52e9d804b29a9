/*
 * Every call declares RemoteException because an implementation can sit on the far side of a
 * binder. Objects cross this interface as ObjectWrapper handles, which only the process that
 * created them can unwrap through Wrapper.unwrap.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A mediation adapter's app install ad as the ads module reads it (INativeAppInstallAdMapper): its
 * assets, and the views to track.
 */
public interface NativeAppInstallAdMapper extends IInterface {
    String getAdvertiser() throws RemoteException;

    /**
     * The list is raw, so its element type is not checked at compile time.
     */
    List getImages() throws RemoteException;

    String getStore() throws RemoteException;

    NativeAdImage getIcon() throws RemoteException;

    String getHeadline() throws RemoteException;

    /**
     * The rating comes back as a double, while the other text assets come back as Strings.
     */
    double getRating() throws RemoteException;

    String getPrice() throws RemoteException;

    String getCallToAction() throws RemoteException;

    void recordImpression() throws RemoteException;

    void untrackView(ObjectWrapper objectWrapper) throws RemoteException;

    void setClickConfirmingView(ObjectWrapper objectWrapper) throws RemoteException;

    /**
     * These two booleans are plain getters; this interface does not say how a caller acts on them.
     */
    boolean getOverrideImpressionRecording() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void trackView(ObjectWrapper objectWrapper) throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    ObjectWrapper getMediaViewWrapper() throws RemoteException;

    AdTextService getAdTextService() throws RemoteException;

    ObjectWrapper getImageWrapper() throws RemoteException;

    ObjectWrapper getIconWrapper() throws RemoteException;

    /**
     * Takes three separate handles in one call; argument order is the only thing that tells them
     * apart.
     */
    void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) throws RemoteException;
}
