package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub of the listener that is notified when a publisher ad view has loaded.
 */
public abstract class PublisherAdViewLoadedListenerStub extends BinderStub implements Dispatcher {

  protected PublisherAdViewLoadedListenerStub() {
    super(null);
  }

  /**
   * A null binder gives null. A binder in this process is returned directly; any other binder is
   * wrapped in a proxy.
   */
  public static Dispatcher asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iin = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    return (iin instanceof Dispatcher) ? ((Dispatcher) iin) : new PublisherAdViewLoadedListenerProxy(binder);
  }
}
