/*
 * Binder base that takes only transactions carrying its own interface token and passes user codes
 * on to dispatchTransaction, which a subclass overrides.
 */
package app.ads2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base binder that checks the interface and hands transactions to a subclass. */
public class BinderStub extends Binder implements IInterface {

  /**
   * Attaches the interface.
   */
  public BinderStub(String interfaceDescriptor) {
    this.attachInterface(this, interfaceDescriptor);
  }

  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    throw null;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean handled;
    // Codes above 0x00FFFFFF lie past the user range, so Binder's own handler serves them. If that
    // handler returns false, the code still reaches dispatchTransaction.
    if (code > 0x00FFFFFF) {
      handled = super.onTransact(code, data, reply, flags);
    } else {
      // Throws SecurityException when the caller wrote a different descriptor, so a mismatched
      // request never reaches dispatchTransaction.
      data.enforceInterface(this.getInterfaceDescriptor());
      handled = false;
    }
    if (handled) {
      return true;
    }
    return dispatchTransaction(code, data, reply, flags);
  }

}
