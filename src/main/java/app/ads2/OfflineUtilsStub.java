/*
 * Binder stub for the offline-utilities interface. asInterface resolves a binder to a local
 * AdLoadHandle or to a proxy. dispatchTransaction decodes three call codes: an Intent, a wrapped
 * object with two strings, or no arguments. Each code calls the matching abstract method and
 * writes an empty success reply.
 */
package app.ads2;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public abstract class OfflineUtilsStub extends BinderStub
    implements AdLoadHandle {
  public OfflineUtilsStub() {
    super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
  }

  /**
   * A null binder gives null. A same-process object is returned directly, and anything else is
   * wrapped in an OfflineUtilsProxy.
   */
  public static AdLoadHandle asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    if (iface instanceof AdLoadHandle) {
      return (AdLoadHandle) iface;
    }
    return new OfflineUtilsProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    switch (code) {
      case 1:
        // The Intent is rebuilt through its CREATOR, using the Parcelable format the sending side
        // wrote.
        Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
        handleIntent(intent);
        reply.writeNoException();
        return true;
      case 2:
        // Reads a strong binder and wraps it as an ObjectWrapper, then reads two strings. This
        // read order must mirror the order the proxy writes them.
        ObjectWrapper arg0 = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        String arg1 = data.readString();
        String arg2 = data.readString();
        notifyOffline(arg0, arg1, arg2);
        reply.writeNoException();
        return true;
      case 3:
        refreshOffline();
        reply.writeNoException();
        return true;
      // Unknown codes are reported as unhandled by returning false.
      default:
        return false;
    }
  }
}
