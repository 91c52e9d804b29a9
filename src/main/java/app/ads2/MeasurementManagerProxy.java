package app.ads2;

import android.os.IBinder;

public class MeasurementManagerProxy {
  public final IBinder binder;

  public MeasurementManagerProxy(IBinder binder) {
    this.binder = binder;
  }
}
