/*
 * Binder-style remote interface for loading, showing and destroying ads, reporting errors, and
 * registering a listener. Only requestAd returns its result directly; the other calls answer
 * through callbacks, and any call may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdService extends IInterface {
    void destroyAd(ParcelableAdRequest video, FileDescriptorCallback callback) throws RemoteException;

    void loadAd(ParcelableAdRequest video, FileDescriptorCallback callback) throws RemoteException;

    void notifyError(String errorType, FileDescriptorCallback callback) throws RemoteException;

    ResponseParcel requestAd(AdRequestParcel request) throws RemoteException;

    void registerListener(AdRequestParcel request, IRemoteListener listener) throws RemoteException;

    void showAd(ParcelableAdRequest video, FileDescriptorCallback callback) throws RemoteException;
}
