/*
 * Binder interface for an ad service. Callers register listeners and callbacks of several types,
 * obtain an ad loader, and start work through initialize and loadRequest. Every method is declared
 * to throw RemoteException, so each call can fail across the process boundary and callers must
 * handle that.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;
import app.formats.PublisherListener;

public interface IAdService extends IInterface {

   void setPublisherListener(PublisherListener publisherListener) throws RemoteException;

   AdLoader4 getAdLoader() throws RemoteException;

   void setAppEventListener(AdEventCallback eventCallback) throws RemoteException;

   void addAdListener(AdListener2 adListener) throws RemoteException;

   void setOverlayListener(OverlayListener overlayListener) throws RemoteException;

   void setSignalListener(ParcelableVersion version) throws RemoteException;

   void setVideoListener(UnifiedAdLoadedListener videoListener) throws RemoteException;

   void setCallback(Callback callback) throws RemoteException;

   void setNativeListener(Dispatcher2 dispatcher) throws RemoteException;

   void setRewardListener(ParcelableConfig config) throws RemoteException;

   void initialize(String id, SessionComponent session, InitParams params) throws RemoteException;

   /**
    * Takes the same AdSizeSpec type that AdRequestParcelCreator rebuilds from a parcel.
    */
   void loadRequest(Dispatcher dispatcher, AdSizeSpec adSize) throws RemoteException;
}
