package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IInAppPurchaseManager: each call is one transaction under the stub's code. */
public final class InAppPurchaseManagerProxy extends RemoteInterfaceProxy implements RemoteInterface {
  public InAppPurchaseManagerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
  }

}
