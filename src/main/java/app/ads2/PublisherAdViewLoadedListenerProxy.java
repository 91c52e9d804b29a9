package app.ads2;

import android.os.IBinder;

public class PublisherAdViewLoadedListenerProxy {
  public final IBinder binder;

  public PublisherAdViewLoadedListenerProxy(IBinder binder) {
    this.binder = binder;
  }
}
