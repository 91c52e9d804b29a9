package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A native ad loader (IAdLoader): loads ads for the listeners set on the builder that made it.
 */
public interface AdLoader4 extends IInterface {
    void loadAd(AdRequestParcel2 request) throws RemoteException;

    String getAdUnitId() throws RemoteException;

    boolean isLoading() throws RemoteException;

    String getAdapterClassName() throws RemoteException;

    void loadAds(AdRequestParcel2 request, int count) throws RemoteException;
}
