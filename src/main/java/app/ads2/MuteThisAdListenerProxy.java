package app.ads2;

import android.os.IBinder;

public class MuteThisAdListenerProxy {
  public final IBinder iBinder;

  public MuteThisAdListenerProxy(IBinder iBinder) {
    this.iBinder = iBinder;
  }
}
