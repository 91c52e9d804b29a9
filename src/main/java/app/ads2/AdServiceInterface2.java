/*
 * Binder interface to a remote ad service: it loads, shows and destroys ads, reports load state,
 * the mediation id, extras, the video controller and info, and registers banner, rewarded,
 * interstitial, permission and signal callbacks.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface AdServiceInterface2 extends IInterface {

    void destroy(ObjectWrapper id) throws RemoteException;

    /**
     * Like every method here, this may throw RemoteException if the binder call fails.
     */
    boolean isLoaded() throws RemoteException;

    void showAd(AdRequestParcel2 adRequestParcel, RemoteCallback2 callback) throws RemoteException;

    /**
     * loadAd and showAd take the same request parcel and callback types.
     */
    void loadAd(AdRequestParcel2 adRequestParcel, RemoteCallback2 callback) throws RemoteException;

    void setImmersive(ObjectWrapper wrapper, boolean immersive) throws RemoteException;


    String getMediationId() throws RemoteException;


    void onBanner(BannerCallback callback) throws RemoteException;

    void onPermission(RemoteTaskCallback listener) throws RemoteException;

    ResponseInterface getVideoController() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void onSignal(IConsentListener listener) throws RemoteException;

    TypedCacheService getInfo() throws RemoteException;

    void onRewarded(RewardedCallback callback) throws RemoteException;

    void onInterstitial(AdCallbackListener listener) throws RemoteException;

}
