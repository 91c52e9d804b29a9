package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Makes the mediation adapters a mediation config names (IAdapterCreator).
 */
public interface Callback2 extends IInterface {
    MediationAdapter createMediationAdapter(String className) throws RemoteException;

    boolean isAdapterSupported(String className) throws RemoteException;

    AdLoaderService getAdapterInfo(String className) throws RemoteException;
}
