/*
 * Binder interface whose one method returns an ad view as an IBinder for the given arguments.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface IAdViewCreator extends IInterface {
    public IBinder createAdView(ObjectWrapper context, String adUnitId, Callback2
            callback, int adMobSdkVersion) throws RemoteException;

}
