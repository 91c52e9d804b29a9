/*
 * Binder stub for the adapter-creator interface. asInterface turns a raw binder into a Callback2,
 * either the local object or a proxy. dispatchTransaction decodes incoming calls by code: each of
 * codes 1 to 3 reads one string, calls the matching abstract method and writes the result back.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub extends BinderStub
    implements Callback2 {
  public AdapterCreatorStub() {
    super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
  }

  /**
   * A null binder gives null. A binder living in the same process returns its local Callback2
   * directly. Anything else is wrapped in an AdapterCreatorProxy that marshals calls across
   * processes.
   */
  public static Callback2 asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iface =
        binder.queryLocalInterface(
            "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    if (iface instanceof Callback2) {
      return (Callback2) iface;
    }
    return new AdapterCreatorProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Shared by codes 1 and 3, which both return an interface that is written back as a binder.
    IInterface addend;
    switch (code) {
      case 1:
        String arg0 = data.readString();
        addend = createMediationAdapter(arg0);
        // The no-exception header must be written before the result, because the reading side
        // checks that status first.
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, addend);
        return true;
      case 2:
        String arg = data.readString();
        boolean result = isAdapterSupported(arg);
        reply.writeNoException();
        ParcelUtils.writeBoolean(reply, result);
        return true;
      case 3:
        String a = data.readString();
        addend = getAdapterInfo(a);
        reply.writeNoException();
        ParcelUtils.writeInterface(reply, addend);
        return true;
      // Codes other than 1 to 3 are reported as unhandled by returning false.
      default:
        return false;
    }
  }
}
