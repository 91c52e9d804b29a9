package app.ads2;

import android.os.IBinder;

public class PurchaseListenerProxy {
  public final IBinder binder;

  public PurchaseListenerProxy(IBinder binder) {
    this.binder = binder;
  }
}
