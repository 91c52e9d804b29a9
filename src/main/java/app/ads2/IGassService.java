package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IGassService extends IInterface {

  ConfigResponse fetchConfig(ConfigRequest arg0) throws RemoteException;

  SignalsResponse fetchSignals(SignalsRequest arg0) throws RemoteException;

  void reportEvent(ByteArrayParcel arg0) throws RemoteException;
}
