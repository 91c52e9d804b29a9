/*
 * Declares the binder calls of a mobile-ads settings manager: initialization, app volume and mute
 * state, app name, identifiers and user id, callbacks, settings, an info list and reset. Every
 * call may throw RemoteException, so callers must handle a failed remote call at each call site.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The mobile-ads settings manager (IMobileAdsSettingManager) the client API hands out.
 */
public interface SettingManager extends IInterface {
    void initialize() throws RemoteException;

    void setAppVolume(float f) throws RemoteException;

    void setAppName(String str) throws RemoteException;

    void setAppMuted(boolean z) throws RemoteException;

    /**
     * setAppIdentifier and setAppId take the wrapper and the string in opposite orders.
     */
    void setAppIdentifier(ObjectWrapper wrapper, String str) throws RemoteException;

    void setAppId(String str, ObjectWrapper wrapper) throws RemoteException;

    float getAppVolume() throws RemoteException;

    boolean isAppMuted() throws RemoteException;

    String getVersionString() throws RemoteException;

    void setUserId(String str) throws RemoteException;

    void setCallback(Callback2 callback) throws RemoteException;

    void setItemsCallback(IndexedItemsCallback itemsCallback) throws RemoteException;

    List<Info> getInfoList() throws RemoteException;

    void setSettings(AdSettingsParcel adSettingsParcel) throws RemoteException;

    void reset() throws RemoteException;
}
