package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IOnCustomRenderedAdLoadedListener: each call is one transaction under the stub's code. */
public final class ResultListenerProxy extends RemoteInterfaceProxy implements ResultListener {
  public ResultListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
  }

  @Override
  public final void onResult(AdServiceInterface result) throws RemoteException {
    Parcel data = obtainRequestParcel();
    ParcelUtils.writeInterface(data, result);
    transactOneway(1, data);
  }
}
