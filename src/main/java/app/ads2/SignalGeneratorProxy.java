package app.ads2;

import android.os.IBinder;

public class SignalGeneratorProxy {
  public final IBinder iBinder;

  public SignalGeneratorProxy(IBinder iBinder) {
    this.iBinder = iBinder;
  }
}
