package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IInAppPurchaseListener: each call is one transaction under the stub's code. */
public final class InAppPurchaseListenerProxy extends RemoteInterfaceProxy implements InAppPurchaseListener {
  public InAppPurchaseListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
  }

}
