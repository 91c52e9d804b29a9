/*
 * Declares the calls of a mediation adapter that may live in another process, so every call can
 * throw RemoteException. MediationAdapterProxy implements each call as one binder transaction.
 * Load, setup and lifecycle calls return nothing. Getters return what the reply carries: a binder
 * turned into an interface, a Bundle, a version or a boolean.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.ArrayList;

/**
 * A mediation adapter as the adapter creator (Callback2) makes it (IMediationAdapter).
 */
public interface MediationAdapter extends IInterface {

  /**
   * The proxy sends this as one-way code 5 with no arguments.
   */
  void destroy() throws RemoteException;

  INativeAd getAdapterInfo() throws RemoteException;

  Bundle getBannerAdapterInfo() throws RemoteException;

  ObjectWrapper getBannerView() throws RemoteException;

  /**
   * The proxy resolves the returned binder against the INativeContentAdMapper descriptor.
   */
  AdRequestInfo2 getInterstitialAdapter() throws RemoteException;

  Bundle getInterstitialAdapterInfo() throws RemoteException;

  NativeAppInstallAdMapper getNativeAdapter() throws RemoteException;

  Bundle getNativeAdapterInfo() throws RemoteException;

  ObjectWrapper getSdkVersion() throws RemoteException;

  ParcelableVersion getSdkVersionInfo() throws RemoteException;

  ParcelableVersion getVersionInfo() throws RemoteException;

  VideoController getVideoController() throws RemoteException;

  /**
   * Sent as code 1 with the arguments written in parameter order: wrapper, size spec, request,
   * string, listener.
   */
  void initialize(ObjectWrapper arg0, AdSizeSpec arg1, AdRequestParcel2 arg2, String arg3, RemoteMediationListener arg4) throws RemoteException;

  /**
   * Code 31. The NamedBundle list travels as a typed list.
   */
  void initializeAdapter(ObjectWrapper arg0, AdapterListener arg1, ArrayList<NamedBundle> arg2) throws RemoteException;

  boolean isInitialized() throws RemoteException;

  boolean isReady() throws RemoteException;

  /**
   * Code 28, with the same argument layout as loadInterstitial (code 3) and loadNativeAdMapper
   * (code 32).
   */
  void loadAppOpenAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException;

  void loadInterstitial(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException;

  void loadNativeAd(ObjectWrapper arg0, AdSizeSpec arg1, AdRequestParcel2 arg2, String arg3, String arg4, RemoteMediationListener arg5) throws RemoteException;

  void loadNativeAdMapper(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException;

  /**
   * Code 14. The trailing string list is written with writeStringList after the config.
   */
  void loadNativeAdWithOptions(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, String arg3, RemoteMediationListener arg4, ParcelableConfig arg5, ArrayList<String> arg6) throws RemoteException;

  void loadRewardedAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, String arg3, RemoteMediationListener arg4) throws RemoteException;

  /**
   * Code 10. Unlike the other loads, the callbacks come before the final string.
   */
  void loadRewardedVideoAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, AdCallbacks arg3, String arg4) throws RemoteException;

  void pause() throws RemoteException;

  void resume() throws RemoteException;

  void setAdapterOptions(Bundle arg0) throws RemoteException;

  /**
   * Code 30. No call in the proxy uses code 29.
   */
  void setAppContext(ObjectWrapper arg0) throws RemoteException;

  void setContext(ObjectWrapper arg0) throws RemoteException;

  void setRequestConfig(AdRequestParcel2 arg0, String arg1, String arg2) throws RemoteException;

  void setRequestInfo(AdRequestParcel2 arg0, String arg1) throws RemoteException;

  void setRewardedListener(ObjectWrapper arg0, AdCallbacks arg1, ArrayList<String> arg2) throws RemoteException;

  void showInterstitial() throws RemoteException;

  void showVideo() throws RemoteException;
}
