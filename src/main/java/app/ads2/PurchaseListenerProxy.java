package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IPlayStorePurchaseListener: each call is one transaction under the stub's code. */
public final class PurchaseListenerProxy extends RemoteInterfaceProxy implements IRemoteAdService2 {
  public PurchaseListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
  }

}
