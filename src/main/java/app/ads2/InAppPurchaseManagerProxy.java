package app.ads2;

import android.os.IBinder;

public class InAppPurchaseManagerProxy {
  public final IBinder binder;

  public InAppPurchaseManagerProxy(IBinder binder) {
    this.binder = binder;
  }
}
