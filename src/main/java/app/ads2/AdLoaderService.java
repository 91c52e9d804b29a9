/*
 * Declares a binder-style remote interface (it extends IInterface) for driving an ad adapter
 * across a process boundary. Callers initialize the adapter, check readiness, load banner,
 * interstitial, native or rewarded ads, set parameters and the app id, and destroy the adapter.
 * Context and adapter objects are passed wrapped in ObjectWrapper. The load calls return nothing;
 * they report through a listener specific to the ad format plus a shared RemoteCallbacks object.
 * Every call can throw RemoteException, so callers must handle failure on each one.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface AdLoaderService extends IInterface {
    Version getAdapterCreator() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void initializeAdapter(ObjectWrapper context, String appId, Bundle config, Bundle metadata, AdSizeSpec adSize, InitializationCallback callback) throws RemoteException;

    boolean isAdapterReady(ObjectWrapper adapter) throws RemoteException;

    void loadAdAsync(String adUnitId, String adType, AdRequestParcel2 request, ObjectWrapper adapterObj, AdLoadCallback adListener, RemoteCallbacks callbacks) throws RemoteException;

    boolean isAdAllowed(ObjectWrapper adapterObj) throws RemoteException;

    void loadBannerAd(String adUnitId, String adType, AdRequestParcel2 request, ObjectWrapper adapterObj, BannerAdCallback bannerListener, RemoteCallbacks callbacks) throws RemoteException;

    void loadInterstitialAd(String adUnitId, String adType, AdRequestParcel2 request, ObjectWrapper adapterObj, InterstitialAdCallback interstitialListener, RemoteCallbacks callbacks) throws RemoteException;

    void destroyAdapter(ObjectWrapper adapter) throws RemoteException;

    void loadNativeAd(String adUnitId, String adType, AdRequestParcel2 request, ObjectWrapper adapterObj, AdLoadCallback nativeListener, RemoteCallbacks callbacks) throws RemoteException;

    /**
     * Of the load calls, only the rewarded variant also takes an AdSizeSpec.
     */
    void loadRewardedAd(String adUnitId, String adType, AdRequestParcel2 request, ObjectWrapper adapterObj, RewardedAdCallback rewardedListener, RemoteCallbacks callbacks, AdSizeSpec adSize) throws RemoteException;

    void setAdapterParams(String[] keys, Bundle[] values) throws RemoteException;

    void setAppId(String appId) throws RemoteException;

    Version getAdapterVersion() throws RemoteException;
}
