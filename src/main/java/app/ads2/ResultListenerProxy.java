package app.ads2;

import android.os.IBinder;

public class ResultListenerProxy {
  public final IBinder binder;

  public ResultListenerProxy(IBinder binder) {
    this.binder = binder;
  }
}
