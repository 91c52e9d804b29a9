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
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    if (queryLocalInterface instanceof AdCallbacks) {
      return (AdCallbacks) queryLocalInterface;
    }
    return new RewardedVideoAdListenerProxy(iBinder);
  }

  @Override
  public final boolean dispatchTransaction(
      int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
    switch (code) {
      case 1:
        onAdImpression(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 2:
        onAdFailed(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()), parcel.readInt());
        break;
      case 3:
        onAdStarted(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 4:
        onAdClosed(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 5:
        onAdResumed(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 6:
        onAdPaused(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 7:
        onAdRequest(
            Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()),
            ParcelUtils.readParcelable(parcel, RewardItemParcel.CREATOR));
        break;
      case 8:
        onAdLoaded(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 9:
        onAdError(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()), parcel.readInt());
        break;
      case 10:
        onAdClicked(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 11:
        onAdExpanded(Wrapper.ObjectWrapper.unwrapper.unwrap(parcel.readStrongBinder()));
        break;
      case 12:
        onAdData(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
        break;
      default:
        return false;
    }
    parcel2.writeNoException();
    return true;
  }
}
