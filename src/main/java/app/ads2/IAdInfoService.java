package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdInfoService extends IInterface {
    ParcelableFileHolder getBannerView(AdViewRequest request) throws RemoteException;
    ParcelableFileHolder getInterstitialView(AdViewRequest request) throws RemoteException;
    long getTimestamp(AdViewRequest request) throws RemoteException;
}
