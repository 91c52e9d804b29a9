package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * The binder handle of a wrapped object (the dynamic IObjectWrapper). It carries no calls of its
 * own: the object behind it is reached through {@link Wrapper#unwrap} in the process that made it.
 */
public interface ObjectWrapper extends IInterface {

  String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

  /** Local side of the handle; {@link #asInterface} turns a received binder back into a handle. */
  abstract class Stub extends BinderStub implements ObjectWrapper {

    public Stub() {
      super(DESCRIPTOR);
    }

    /** Returns the local handle when the binder lives in this process, else a proxy for it. */
    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface local = binder.queryLocalInterface(DESCRIPTOR);
      if (local instanceof ObjectWrapper) {
        return (ObjectWrapper) local;
      }
      return new Proxy(binder);
    }

    /** The interface declares no transactions. */
    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      return false;
    }
  }

  /** A handle whose object lives in another process. */
  final class Proxy implements ObjectWrapper {
    private final IBinder remote;

    Proxy(IBinder remote) {
      this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
      return remote;
    }
  }
}
