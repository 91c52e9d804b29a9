package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder of the RTB adapter (IRtbAdapter) into an AdLoaderService. */
public abstract class AdLoaderServiceStub {
  /** Null for a null binder, the local AdLoaderService in the same process, else an RtbAdapterProxy. */
  public static AdLoaderService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    return local instanceof AdLoaderService ? (AdLoaderService) local : new RtbAdapterProxy(binder);
  }
}
