package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IMediationResponseMetadata: each call is one transaction under the stub's code. */
public final class InitializationListenerStub extends RemoteInterfaceProxy implements InitializationListener {
  public InitializationListenerStub(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
  }

}
