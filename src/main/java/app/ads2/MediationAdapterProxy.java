/*
 * Turns each MediationAdapter call into one binder transaction on the remote object. Every method
 * starts from obtainRequestParcel and writes its arguments in parameter order. Calls without a
 * result then go through transactOneway. Calls with a result go through transactAndRead, read one
 * value from the reply and recycle it. The numeric code and the write order of each method must
 * match how the receiving side reads them. Returned binders are turned into interfaces by the
 * asInterface helpers, or by the two private resolvers at the end.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;

/** Client side of IMediationAdapter: each call is one transaction under the stub's code. */
public final class MediationAdapterProxy extends RemoteInterfaceProxy implements MediationAdapter {
  public MediationAdapterProxy(IBinder remote) {
    // The interface descriptor both sides must agree on, given to RemoteInterfaceProxy together
    // with the remote binder.
    super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final void initialize(ObjectWrapper arg0, AdSizeSpec arg1, AdRequestParcel2 arg2, String arg3, RemoteMediationListener arg4) throws RemoteException {
    // Interfaces go through ParcelUtils.writeInterface and parcelables through
    // ParcelUtils.writeParcelable, so the receiver reads each slot positionally. Swapping two
    // writes would hand the remote side mismatched values.
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    ParcelUtils.writeParcelable(data, arg2);
    data.writeString(arg3);
    ParcelUtils.writeInterface(data, arg4);
    transactOneway(1, data);
  }

  @Override
  public final ObjectWrapper getSdkVersion() throws RemoteException {
    Parcel data = obtainRequestParcel();
    // Getters send a request with no arguments and take their result from the reply.
    Parcel reply = transactAndRead(2, data);
    // The reply holds a strong binder, which ObjectWrapper.Stub.asInterface turns into a usable
    // interface.
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    // Recycling happens only after the value has been read out, because reading from a recycled
    // parcel is not allowed.
    reply.recycle();
    return result;
  }

  @Override
  public final void loadInterstitial(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    data.writeString(arg2);
    ParcelUtils.writeInterface(data, arg3);
    transactOneway(3, data);
  }

  @Override
  public final void showInterstitial() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(4, data);
  }

  @Override
  public final void destroy() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(5, data);
  }

  @Override
  public final void loadNativeAd(ObjectWrapper arg0, AdSizeSpec arg1, AdRequestParcel2 arg2, String arg3, String arg4, RemoteMediationListener arg5) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    ParcelUtils.writeParcelable(data, arg2);
    data.writeString(arg3);
    data.writeString(arg4);
    ParcelUtils.writeInterface(data, arg5);
    transactOneway(6, data);
  }

  @Override
  public final void loadRewardedAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, String arg3, RemoteMediationListener arg4) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    data.writeString(arg2);
    data.writeString(arg3);
    ParcelUtils.writeInterface(data, arg4);
    transactOneway(7, data);
  }

  @Override
  public final void pause() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(8, data);
  }

  @Override
  public final void resume() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(9, data);
  }

  @Override
  public final void loadRewardedVideoAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, AdCallbacks arg3, String arg4) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    data.writeString(arg2);
    ParcelUtils.writeInterface(data, arg3);
    data.writeString(arg4);
    transactOneway(10, data);
  }

  @Override
  public final void setRequestInfo(AdRequestParcel2 arg0, String arg1) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, arg0);
    data.writeString(arg1);
    transactOneway(11, data);
  }

  @Override
  public final void showVideo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(12, data);
  }

  @Override
  public final boolean isInitialized() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(13, data);
    // The boolean is read through ParcelUtils to match how the remote side writes it.
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void loadNativeAdWithOptions(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, String arg3, RemoteMediationListener arg4, ParcelableConfig arg5, ArrayList<String> arg6) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    data.writeString(arg2);
    data.writeString(arg3);
    ParcelUtils.writeInterface(data, arg4);
    ParcelUtils.writeParcelable(data, arg5);
    // writeStringList writes the list length followed by each string, after the parcelable config
    // written above.
    data.writeStringList(arg6);
    transactOneway(14, data);
  }

  @Override
  public final NativeAppInstallAdMapper getNativeAdapter() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(15, data);
    NativeAppInstallAdMapper result = asNativeAppInstallAdMapper(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ObjectWrapper getBannerView() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(16, data);
    ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final ParcelableVersion getVersionInfo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(17, data);
    // The reply slot is decoded with ParcelableVersion.CREATOR through ParcelUtils.readParcelable.
    ParcelableVersion result = ParcelUtils.readParcelable(reply, ParcelableVersion.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getInterstitialAdapterInfo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(18, data);
    // The Bundle getters (codes 18, 19 and 33) all decode their reply the same way with
    // Bundle.CREATOR.
    Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final Bundle getBannerAdapterInfo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(19, data);
    Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final void setRequestConfig(AdRequestParcel2 arg0, String arg1, String arg2) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, arg0);
    data.writeString(arg1);
    data.writeString(arg2);
    transactOneway(20, data);
  }

  @Override
  public final void setContext(ObjectWrapper arg0) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    transactOneway(21, data);
  }

  @Override
  public final boolean isReady() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(22, data);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void setRewardedListener(ObjectWrapper arg0, AdCallbacks arg1, ArrayList<String> arg2) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeInterface(data, arg1);
    data.writeStringList(arg2);
    transactOneway(23, data);
  }

  @Override
  public final AdRequestInfo2 getInterstitialAdapter() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(24, data);
    // The binder goes through asAdRequestInfo2, which looks it up under the native content ad
    // mapper descriptor.
    AdRequestInfo2 result = asAdRequestInfo2(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final void setAdapterOptions(Bundle arg0) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, arg0);
    transactOneway(25, data);
  }

  @Override
  public final VideoController getVideoController() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(26, data);
    // VideoControllerBase.asInterface resolves the returned binder.
    VideoController result = VideoControllerBase.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final INativeAd getAdapterInfo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(27, data);
    // UnifiedNativeAdMapperStub.asInterface resolves the returned binder.
    INativeAd result = UnifiedNativeAdMapperStub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public final void loadAppOpenAd(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    data.writeString(arg2);
    ParcelUtils.writeInterface(data, arg3);
    transactOneway(28, data);
  }

  @Override
  public final void setAppContext(ObjectWrapper arg0) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    // Code 30 directly follows code 28 in this class.
    transactOneway(30, data);
  }

  @Override
  public final void initializeAdapter(ObjectWrapper arg0, AdapterListener arg1, ArrayList<NamedBundle> arg2) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeInterface(data, arg1);
    // writeTypedList writes the list length and then each NamedBundle's own writeToParcel output,
    // which NamedBundleCreator can read back.
    data.writeTypedList(arg2);
    transactOneway(31, data);
  }

  @Override
  public final void loadNativeAdMapper(ObjectWrapper arg0, AdRequestParcel2 arg1, String arg2, RemoteMediationListener arg3) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    ParcelUtils.writeParcelable(data, arg1);
    data.writeString(arg2);
    ParcelUtils.writeInterface(data, arg3);
    transactOneway(32, data);
  }

  @Override
  public final Bundle getNativeAdapterInfo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(33, data);
    Bundle result = ParcelUtils.readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final ParcelableVersion getSdkVersionInfo() throws RemoteException {
    Parcel data = obtainRequestParcel();
    Parcel reply = transactAndRead(34, data);
    ParcelableVersion result = ParcelUtils.readParcelable(reply, ParcelableVersion.CREATOR);
    reply.recycle();
    return result;
  }

  private static NativeAppInstallAdMapper asNativeAppInstallAdMapper(IBinder binder) {
    // A null binder in the reply becomes a null result instead of a proxy around nothing.
    if (binder == null) {
      return null;
    }
    // queryLocalInterface returns the object itself when it lives in this process. Only a binder
    // from another process gets wrapped in a proxy.
    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    return local instanceof NativeAppInstallAdMapper ? (NativeAppInstallAdMapper) local : new NativeAppInstallAdMapperProxy(binder);
  }

  private static AdRequestInfo2 asAdRequestInfo2(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // This lookup uses the INativeContentAdMapper descriptor, and a remote binder is wrapped in
    // NativeContentAdMapperProxy.
    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
    return local instanceof AdRequestInfo2 ? (AdRequestInfo2) local : new NativeContentAdMapperProxy(binder);
  }
}
