package app.ads2;

import android.os.IBinder;

public class MediaContentChangedListenerProxy {
  public final IBinder binder;

  public MediaContentChangedListenerProxy(IBinder binder) {
    this.binder = binder;
  }
}
