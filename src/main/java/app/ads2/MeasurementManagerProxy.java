package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of IMeasurementManager: each call is one transaction under the stub's code. */
public final class MeasurementManagerProxy extends RemoteInterfaceProxy implements MeasurementManager {
  public MeasurementManagerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.measurement.IMeasurementManager");
  }

}
