/*
 * Binder stub that resolves a purchase-listener binder to a local IRemoteAdService2 or to a
 * PurchaseListenerProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public final class PurchaseListenerStub extends BinderStub implements IRemoteAdService2 {
  protected PurchaseListenerStub() {
    super(null);
  }

  /**
   * A null binder gives null. A local object found under the purchase-listener descriptor is
   * returned as is. Otherwise the binder is wrapped in a proxy.
   */
  public static IRemoteAdService2 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iface =
        binder.queryLocalInterface(
            "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");

    if (iface instanceof IRemoteAdService2) {
      return (IRemoteAdService2) iface;
    }

    return new PurchaseListenerProxy(binder);
  }
}
