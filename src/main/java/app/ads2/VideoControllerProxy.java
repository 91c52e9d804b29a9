package app.ads2;

import android.os.IBinder;

public class VideoControllerProxy {
  public final IBinder iBinder;

  public VideoControllerProxy(IBinder iBinder) {
    this.iBinder = iBinder;
  }
}
