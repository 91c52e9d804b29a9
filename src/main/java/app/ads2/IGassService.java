package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The GASS service of Play services: ad signals and their config, and event reports.
 */
public interface IGassService extends IInterface {

  ByteArrayParcel fetchConfig(ConfigRequest request) throws RemoteException;

  ByteArrayParcel fetchSignals(SignalsRequest request) throws RemoteException;

  void reportEvent(ByteArrayParcel arg0) throws RemoteException;
}
