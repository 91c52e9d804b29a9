/*
 * Binder interface for a remote rewarded ad. Every method can throw RemoteException when the
 * cross-process call fails. Context and view objects cross the boundary wrapped in ObjectWrapper,
 * listeners are passed as proxy or listener interfaces, and the ad request travels as a
 * ResponseParcel2.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface of a rewarded ad.
 */
public interface RewardedAdInterface extends IInterface {

	void setUserId(String userId) throws RemoteException;

	void setRewardedListener(RewardedListenerProxy listener) throws RemoteException;

	boolean isLoaded() throws RemoteException;

	boolean isReady() throws RemoteException;

	String getUserId() throws RemoteException;

	void initialize(ObjectWrapper context) throws RemoteException;

	void loadAd(ResponseParcel2 adRequest) throws RemoteException;

	void setView(ObjectWrapper viewWrapper) throws RemoteException;

	void setContext(ObjectWrapper contextWrapper) throws RemoteException;

	void setTerminationListener(IOnTerminated listener) throws RemoteException;

	void setAdListener(AdListenerProxy adListener) throws RemoteException;

	void setCustomData(String customData) throws RemoteException;

	void setImmersiveMode(boolean immersiveMode) throws RemoteException;

	void pause() throws RemoteException;

	void setAdUnit(String adUnit) throws RemoteException;

	void destroy() throws RemoteException;

	/**
	 * resume takes a wrapped context, while pause takes no argument.
	 */
	void resume(ObjectWrapper contextWrapper) throws RemoteException;

	void reset() throws RemoteException;

	Bundle getMetadata() throws RemoteException;

	void show() throws RemoteException;

	/**
	 * Returns the ad info as another remote interface rather than as a parcelable value.
	 */
	ResponseInterface getAdInfo() throws RemoteException;

}
