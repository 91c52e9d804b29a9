/*
 * Binder interface with three remote calls that take a CacheSpan request: two return a
 * ParcelableFileHolder, one returns a timestamp, and each may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdInfoService extends IInterface {
    ParcelableFileHolder getBannerView(CacheSpan request) throws RemoteException;
    ParcelableFileHolder getInterstitialView(CacheSpan request) throws RemoteException;
    long getTimestamp(CacheSpan request) throws RemoteException;
}
