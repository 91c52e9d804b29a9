/*
 * Binder proxy that sends interstitial ad events to a remote IInterstitialCallback as one-way
 * transactions. Each event takes a parcel from obtainRequestParcel, appends its arguments and
 * sends it under its own code: 2, 3 or 4.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InterstitialCallbackProxy extends RemoteInterfaceProxy implements IAdEventListener {
  public InterstitialCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
  }

  @Override
  public final void onReady() throws RemoteException {
    // No arguments are sent, so the code alone marks the event.
    transactOneway(2, obtainRequestParcel());
  }

  @Override
  public final void onLoadFailed(String message) throws RemoteException {
    Parcel data = obtainRequestParcel();
    data.writeString(message);
    transactOneway(3, data);
  }

  @Override
  public final void onAdLoaded(AdError2 error) throws RemoteException {
    Parcel data = obtainRequestParcel();
    // The error object is flattened into the parcel after the request header.
    ParcelUtils.writeParcelable(data, error);
    transactOneway(4, data);
  }
}
