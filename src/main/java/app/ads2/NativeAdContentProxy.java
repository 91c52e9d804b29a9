package app.ads2;

import android.os.IBinder;

public class NativeAdContentProxy {
  public final IBinder adBinder;

  public NativeAdContentProxy(IBinder adBinder) {
    this.adBinder = adBinder;
  }
}
