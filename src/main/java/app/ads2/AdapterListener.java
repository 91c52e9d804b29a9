package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when one mediation adapter has initialized or failed to (IAdapterInitializationCallback).
 */
public interface AdapterListener extends IInterface {

  void onFailure(String message) throws RemoteException;

  void onSuccess() throws RemoteException;
}
