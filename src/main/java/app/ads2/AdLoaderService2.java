/*
 * Binder-facing factory contract in which each method takes the caller's context wrapped in an
 * ObjectWrapper and returns another remote interface for one ad format or helper. A client
 * therefore obtains the other ad objects through this single entry point. Because the interface
 * extends IInterface, calls can cross a process boundary, which is why every method declares
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface AdLoaderService2 extends IInterface {

    RemoteInterface getAdConfig(ObjectWrapper context) throws RemoteException;

    /**
     * This is the only factory taking an AdSizeSpec that has no Callback2 argument; the banner,
     * interstitial and in-app variants all take one.
     */
    AdManagerInterface createAdManager(ObjectWrapper context, AdSizeSpec adSizeSpec, String adUnitId, int versionWhenLoaded) throws RemoteException;

    AdManagerInterface createBannerAd(ObjectWrapper context, AdSizeSpec adSizeSpec, String adUnitId, Callback2 callback, int version) throws RemoteException;

    NativeAdInterface createNativeAd(ObjectWrapper context, Callback2 callback, int version) throws RemoteException;

    SettingManager getVideoController(ObjectWrapper context) throws RemoteException;

    AdManagerInterface createInterstitialAd(ObjectWrapper context, AdSizeSpec adSizeSpec, String adUnitId, Callback2 callback, int version) throws RemoteException;

    AdServiceInterface2 createRewardedAd(ObjectWrapper context, String adUnitId, Callback2 callback, int version) throws RemoteException;

    RewardedAdInterface createSearchAd(ObjectWrapper context, Callback2 callback, int version) throws RemoteException;

    IAdService createAppOpenAd(ObjectWrapper context, String adUnitId, Callback2 callback, int version) throws RemoteException;

    /**
     * Takes three wrapped objects and, unlike most factories here, no callback or int argument.
     */
    AdServiceCallbacks createOverlay(ObjectWrapper context, ObjectWrapper secondWrapper, ObjectWrapper thirdWrapper) throws RemoteException;

    AdManagerInterface createInAppAd(ObjectWrapper context, AdSizeSpec adSizeSpec, String adUnitId, Callback2 callback, int version) throws RemoteException;

    IOfflineUtilsService createAdUnit(ObjectWrapper context, Callback2 callback, int version) throws RemoteException;

    MediaViewInterface createMediaView(ObjectWrapper context, ObjectWrapper secondWrapper) throws RemoteException;

    /**
     * Returns the same type as getVideoController but takes an extra int.
     */
    SettingManager getAdSlot(ObjectWrapper context, int version) throws RemoteException;

    RemoteActivityListener getAdSettings(ObjectWrapper context) throws RemoteException;
}
