package app.ads2;

import android.os.IBinder;

public class InAppPurchaseListenerProxy {
  public final IBinder binder;

  public InAppPurchaseListenerProxy(IBinder binder) {
    this.binder = binder;
  }
}
