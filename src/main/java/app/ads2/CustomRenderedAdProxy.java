package app.ads2;

import android.os.IBinder;

public class CustomRenderedAdProxy {
  public final IBinder binder;

  public CustomRenderedAdProxy(IBinder binder) {
    this.binder = binder;
  }
}
