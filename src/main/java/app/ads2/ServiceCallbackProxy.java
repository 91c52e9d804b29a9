package app.ads2;

import android.os.IBinder;

public class ServiceCallbackProxy {
  public final IBinder readStrongBinder;

  public ServiceCallbackProxy(IBinder readStrongBinder) {
    this.readStrongBinder = readStrongBinder;
  }
}
