package app.ads2;

import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;
import java.util.ArrayList;

public interface RemoteMediationAdapter extends IInterface {

  void destroy() throws RemoteException;

  IInterface getAdapterInfo() throws RemoteException;

  Parcelable getBannerAdapterInfo() throws RemoteException;

  IInterface getBannerView() throws RemoteException;

  IInterface getInterstitialAdapter() throws RemoteException;

  Parcelable getInterstitialAdapterInfo() throws RemoteException;

  IInterface getNativeAdapter() throws RemoteException;

  Parcelable getNativeAdapterInfo() throws RemoteException;

  IInterface getSdkVersion() throws RemoteException;

  Parcelable getSdkVersionInfo() throws RemoteException;

  Parcelable getVersionInfo() throws RemoteException;

  IInterface getVideoController() throws RemoteException;

  void initialize(ObjectWrapper arg0, AdSizeSpec arg1, AdRequestParcel2 arg2, String arg3, RemoteMediationListener arg4) throws RemoteException;

  Object initializeAdapter(ObjectWrapper arg0, AdapterListener arg1, ArrayList<NamedBundle> arg2) throws RemoteException;

  boolean isInitialized() throws RemoteException;

  boolean isReady() throws RemoteException;

  void loadAppOpenAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException;

  void loadInterstitial(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException;

  void loadNativeAd(ObjectWrapper arg0, AdSizeSpec arg1, AdRequestParcel2 arg2, String arg3, String arg4, RemoteMediationListener arg5) throws RemoteException;

  void loadNativeAdMapper(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException;

  Object loadNativeAdWithOptions(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, String arg3, RemoteMediationListener arg4, ParcelableConfig arg5, ArrayList<String> arg6) throws RemoteException;

  void loadRewardedAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, String arg3, RemoteMediationListener arg4) throws RemoteException;

  Object loadRewardedVideoAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, AdCallbacks arg3, String arg4) throws RemoteException;

  void pause() throws RemoteException;

  void resume() throws RemoteException;

  void setAppContext(ObjectWrapper arg0) throws RemoteException;

  void setContext(ObjectWrapper arg0) throws RemoteException;

  void setRequestConfig(AdRequestParcel2 arg0, String arg1, String arg2) throws RemoteException;

  void setRequestInfo(AdRequestParcel2 arg0, String arg1) throws RemoteException;

  Object setRewardedListener(ObjectWrapper arg0, AdCallbacks arg1, ArrayList<String> arg2) throws RemoteException;

  void showInterstitial() throws RemoteException;

  void showVideo() throws RemoteException;
}
