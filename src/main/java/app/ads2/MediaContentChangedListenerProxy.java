package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IOnMediaContentChangedListener: each call is one transaction under the stub's code. */
public final class MediaContentChangedListenerProxy extends RemoteInterfaceProxy implements MediaContentChangedListener {
  public MediaContentChangedListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
  }

}
