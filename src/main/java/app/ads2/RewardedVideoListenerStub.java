/*
 * Receives rewarded video mediation listener calls over Binder and turns each transaction code
 * into a call on the AdCallbacks methods that subclasses implement. asInterface turns an IBinder
 * into an AdCallbacks and prefers a local object over a proxy. dispatchTransaction reads each
 * call's arguments from the incoming parcel in the order the sender wrote them.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that dispatches IMediationRewardedVideoAdListener transactions.
 */
public abstract class RewardedVideoListenerStub extends BinderStub implements AdCallbacks {
  public RewardedVideoListenerStub() {
    super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
  }

  public static AdCallbacks asInterface(IBinder iBinder) {
    // A null binder yields null rather than a proxy.
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    // When queryLocalInterface finds a local AdCallbacks for this descriptor, it is used directly;
    // otherwise calls go through a new RewardedVideoAdListenerProxy.
    if (queryLocalInterface instanceof AdCallbacks) {
      return (AdCallbacks) queryLocalInterface;
    }
    return new RewardedVideoAdListenerProxy(iBinder);
  }

  @Override
  public final boolean dispatchTransaction(
      int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
    // Most codes carry one strong binder unwrapped with ObjectWrapper.Stub.asInterface. Codes 2
    // and 9 also read an int after it, code 7 reads a RewardItemParcel after it, and code 12 reads
    // only a Bundle.
    switch (code) {
      case 1:
        onAdImpression(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 2:
        onAdFailed(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
        break;
      case 3:
        onAdStarted(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 4:
        onAdClosed(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 5:
        onAdResumed(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 6:
        onAdPaused(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 7:
        onAdRequest(
            ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()),
            ParcelUtils.readParcelable(parcel, RewardItemParcel.CREATOR));
        break;
      case 8:
        onAdLoaded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 9:
        onAdError(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt());
        break;
      case 10:
        onAdClicked(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 11:
        onAdExpanded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
        break;
      case 12:
        onAdData(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
        break;
      // Unknown codes return false without writing anything to the reply parcel.
      default:
        return false;
    }
    // Each handled code writes a no-exception header to the reply. A callback that throws skips
    // this line, and the exception propagates.
    parcel2.writeNoException();
    return true;
  }
}
