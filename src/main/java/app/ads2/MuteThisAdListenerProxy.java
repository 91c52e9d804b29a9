package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IMuteThisAdListener: each call is one transaction under the stub's code. */
public final class MuteThisAdListenerProxy extends RemoteInterfaceProxy implements MuteThisAdListener {
  public MuteThisAdListenerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
  }

}
