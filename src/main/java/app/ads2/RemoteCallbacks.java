/*
 * A binder interface of callbacks that the other side of a remote connection can invoke. They
 * cover lifecycle steps such as start, pause, resume, stop, release and destroy. They also carry
 * errors and failures, rewards, events, extras bundles, tags and URLs. Every method can throw
 * RemoteException, so callers must handle a cross-process call that fails.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbacks extends IInterface {
     void onBundle(TypedCacheService cacheService) throws RemoteException;

     void onCancel() throws RemoteException;

     void onCode(int code) throws RemoteException;

     void onConnected() throws RemoteException;

     void onDestroy() throws RemoteException;

     void onError(AdError2 adError2) throws RemoteException;

     void onEvent(ConditionContext conditionContext, String str) throws RemoteException;

     void onExtras(Bundle bundle) throws RemoteException;

     void onFailure(AdError2 adError2) throws RemoteException;

     void onInit(InitializationListener initializationListener) throws RemoteException;

     void onMessage(int len, String avpair) throws RemoteException;

     void onPair(String eventName, String eventData) throws RemoteException;

     void onPause() throws RemoteException;

     void onRefresh() throws RemoteException;

     void onRelease() throws RemoteException;

     void onRequest() throws RemoteException;

     void onResume() throws RemoteException;

     void onReward(RewardItemParcel rewardItemParcel) throws RemoteException;

     void onSize(int arg1) throws RemoteException;

     void onStart() throws RemoteException;

     void onStop() throws RemoteException;

     void onTag(String url) throws RemoteException;

     void onToggle() throws RemoteException;

     void onUrl(String url) throws RemoteException;
}
