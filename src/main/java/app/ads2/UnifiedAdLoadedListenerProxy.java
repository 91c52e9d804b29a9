package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IOnUnifiedNativeAdLoadedListener: each call is one transaction under the stub's code. */
public final class UnifiedAdLoadedListenerProxy extends RemoteInterfaceProxy implements UnifiedAdLoadedListener {
  public UnifiedAdLoadedListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
  }

  @Override
  public final void onAdLoaded(ServiceContext nativeAd) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, nativeAd);
    transactOneway(1, data);
  }
}
