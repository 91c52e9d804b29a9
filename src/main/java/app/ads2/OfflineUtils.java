package app.ads2;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface OfflineUtils extends IInterface {

  void handleIntent(Intent arg0) throws RemoteException;

  void notifyOffline(ObjectWrapper arg0, String arg1, String arg2) throws RemoteException;

  void queueOfflinePing(ObjectWrapper arg0, String arg1, String arg2) throws RemoteException;

  void refreshOffline() throws RemoteException;

  void sendPendingPings() throws RemoteException;
}
