/*
 * Declares the operations of an ad manager reached through Android's binder. Because it extends
 * IInterface, each call may cross a process boundary, so every method declares RemoteException and
 * callers must handle it. Several getters pair with setters of the same type, so a value can be
 * read back and passed in again: getAdListener and setAdListener with Dispatcher2, getAdCallback
 * and setAdCallback with ValueCallback, getAdSizes and setAdSize with AdSizeSpec. The interface
 * states no required call order.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface AdManagerInterface
extends IInterface {
    public String getAdUnitId() throws RemoteException;

    /**
     * Returns the AdSizeSpec type that setAdSize accepts.
     */
    public AdSizeSpec getAdSizes() throws RemoteException;

    public Dispatcher2 getAdListener() throws RemoteException;

    public void setUserId(String userId) throws RemoteException;

    public void destroy() throws RemoteException;

    public void setRewardedListener(AdUnit adUnit) throws RemoteException;

    public void setAppEventListener(IAdRequestCallback callback) throws RemoteException;

    public void setCorrelator(ParcelCode correlator) throws RemoteException;

    public void setAdRequest(InAppPurchaseListener listener) throws RemoteException;

    public void setOnPaidEventListener(ResultListener listener) throws RemoteException;

    public void setVideoOptions(IOnTerminated listener) throws RemoteException;

    public void setAdLoadCallback(IConsentListener listener) throws RemoteException;

    /**
     * Takes a service object plus a string value; the interface itself gives no meaning to the
     * string.
     */
    public void loadAd(IRemoteAdService2 service, String value) throws RemoteException;

    public void setAdCallback(ValueCallback callback) throws RemoteException;

    public void setAdClickListener(RemoteCallback callback) throws RemoteException;

    public void setAdCompletionListener(VideoOptions options) throws RemoteException;

    public void setAdSize(AdSizeSpec adSize) throws RemoteException;

    public void setAdInspectorCallback(AdInspectorCallback callback) throws RemoteException;

    public void setMuted(boolean muted) throws RemoteException;

    public void pause() throws RemoteException;

    public String getMediationVersion() throws RemoteException;

    public void setPlacementId(String placementId) throws RemoteException;

    public void setAutoPlay(boolean autoPlay) throws RemoteException;

    public VideoController getVideoController() throws RemoteException;

    public ValueCallback getAdCallback() throws RemoteException;

    public void resume() throws RemoteException;

    public void setAdListener(Dispatcher2 listener) throws RemoteException;

    public void setOnCustomRenderedAd(CustomRenderedAdListener listener) throws RemoteException;

    /**
     * Unlike loadAd, this returns a boolean result to the caller.
     */
    public boolean loadIfReady(AdRequestParcel2 request) throws RemoteException;

    public String getAdUnitPath() throws RemoteException;

    public void dismiss() throws RemoteException;

    public void showInterstitial() throws RemoteException;

    public boolean isReady() throws RemoteException;

    public ResponseInterface getAdInfo() throws RemoteException;

    public Bundle getAdMetadata() throws RemoteException;

    public boolean isLoaded() throws RemoteException;

    public void recordImpression() throws RemoteException;

    /**
     * Returns the view wrapped in an ObjectWrapper, the form this contract uses to pass it across
     * the binder.
     */
    public ObjectWrapper getWrappedView() throws RemoteException;
}
