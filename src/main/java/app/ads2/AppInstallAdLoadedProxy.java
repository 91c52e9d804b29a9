package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IOnAppInstallAdLoadedListener: each call is one transaction under the stub's code. */
public final class AppInstallAdLoadedProxy extends RemoteInterfaceProxy implements AppInstallAdLoadedListener {
  public AppInstallAdLoadedProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
  }

  @Override
  public final void onAppInstallAdLoaded(NativeAdContent arg0) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, arg0);
    transactOneway(1, data);
  }
}
