/*
 * Turns each mediation listener callback into a request parcel and sends it one-way to the remote
 * IMediationAdapterListener under its own code, from 1 to 24. Arguments are written in parameter
 * order: ints and strings directly, interfaces through ParcelUtils.writeInterface, and parcelables
 * and bundles through ParcelUtils.writeParcelable. No method reads a reply or returns a value, so
 * a caller learns nothing of what the remote side did with the call.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IMediationAdapterListener: each call is one transaction under the stub's code. */
public final class RemoteMediationListenerProxy extends RemoteInterfaceProxy implements RemoteMediationListener {
  public RemoteMediationListenerProxy(IBinder remote) {
    // The descriptor has to match the one the receiving stub checks, or the remote side will not
    // accept the transactions.
    super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  /**
   * The codes are fixed by the remote interface, not by the order of methods in this class:
   * onAdClicked is 1 and onAdClosed is 2, while onAdDismissed is 15.
   */
  @Override
  public final void onAdClicked() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(1, data);
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(2, data);
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeInt(errorCode);
    transactOneway(3, data);
  }

  @Override
  public final void onAdLeftApplication() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(4, data);
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(5, data);
  }

  /**
   * onAdLoaded sends 6 and onAdOpened sends 5; if the two numbers were swapped, the receiver would
   * run the other callback.
   */
  @Override
  public final void onAdLoaded() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(6, data);
  }

  @Override
  public final void onResponseMetadata(InitializationListener metadata) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, metadata);
    transactOneway(7, data);
  }

  @Override
  public final void onAdImpression() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(8, data);
  }

  @Override
  public final void onAppEvent(String type, String info) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(type);
    data.writeString(info);
    transactOneway(9, data);
  }

  @Override
  public final void onCustomTemplateAd(ConditionContext nativeCustomTemplateAd, String assetName) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, nativeCustomTemplateAd);
    data.writeString(assetName);
    transactOneway(10, data);
  }

  @Override
  public final void onAdVisible() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(11, data);
  }

  @Override
  public final void onAdUrl(String url) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(url);
    transactOneway(12, data);
  }

  @Override
  public final void onVideoPlayed() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(13, data);
  }

  @Override
  public final void onRewarded(RewardItemParcel reward) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, reward);
    transactOneway(14, data);
  }

  @Override
  public final void onAdDismissed() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(15, data);
  }

  @Override
  public final void onRewardItemReceived(TypedCacheService reward) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, reward);
    transactOneway(16, data);
  }

  @Override
  public final void onAdStateChanged(int state) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeInt(state);
    transactOneway(17, data);
  }

  @Override
  public final void onResultReady() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(18, data);
  }

  @Override
  public final void onExtras(Bundle extras) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, extras);
    transactOneway(19, data);
  }

  @Override
  public final void onAdUnitReady() throws RemoteException {
    Parcel data = obtainRequestParcel();
    transactOneway(20, data);
  }

  @Override
  public final void onMessage(String message) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(message);
    transactOneway(21, data);
  }

  @Override
  public final void onEventCode(int callSite, String message) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeInt(callSite);
    data.writeString(message);
    transactOneway(22, data);
  }

  @Override
  public final void onError(AdError2 error) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, error);
    transactOneway(23, data);
  }

  @Override
  public final void onVideoError(AdError2 error) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeParcelable(data, error);
    transactOneway(24, data);
  }
}
