package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with five remote calls, each allowed to throw RemoteException. setEnabled takes
 * a single flag.
 */
public interface ServiceCallback extends IInterface {

	void onError() throws RemoteException;

	void refresh() throws RemoteException;

	void resumeListening() throws RemoteException;

	void setEnabled(boolean z) throws RemoteException;

	void stopListening() throws RemoteException;

}
