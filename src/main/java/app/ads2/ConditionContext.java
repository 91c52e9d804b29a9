/*
 * Declares the remote calls of a template ad. CustomTemplateAdProxy turns each into one binder
 * transaction, which is why every method can throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A custom template ad (INativeCustomTemplateAd), as RemoteCallbacks.onEvent hands it on: its
 * assets by name, clicks and impressions, and its media view.
 */
public interface ConditionContext extends IInterface {
    String getCustomTemplateId(String assetName) throws RemoteException;

    NativeAdImage getImage(String assetName) throws RemoteException;

    List<String> getAvailableAssetNames() throws RemoteException;

    String getText() throws RemoteException;

    /**
     * The proxy sends this one-way, so no result or confirmation comes back.
     */
    void performClick(String assetName) throws RemoteException;

    void recordImpression() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    /**
     * Also one-way in the proxy, so the caller does not wait for the remote side.
     */
    void destroy() throws RemoteException;

    ObjectWrapper getMediaView() throws RemoteException;

    /**
     * Returns the remote side's boolean answer for the given view.
     */
    boolean attachWrapper(ObjectWrapper view) throws RemoteException;

    ObjectWrapper getClickHandler() throws RemoteException;

    boolean checkFirstCondition() throws RemoteException;

    boolean checkSecondCondition() throws RemoteException;

    /**
     * Unlike attachWrapper, this returns nothing and the proxy sends it one-way.
     */
    void registerWrapper(ObjectWrapper view) throws RemoteException;

    void notifyAction() throws RemoteException;
}
