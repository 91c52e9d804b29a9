package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Makes ad managers (IAdManagerCreator); type tells which kind.
 */
public interface AdManagerFactory extends IInterface {
    IBinder createAdManager(ObjectWrapper context, AdSizeSpec adSize, String adUnitId, Callback2 adapterCreator,
            int version, int type) throws RemoteException;
}
