/*
 * Declares the calls on the Open Measurement service. Contexts, sessions and events cross it as
 * ObjectWrapper handles, so only the process that made each one can unwrap it. Each create call
 * returns a new handle.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Open Measurement service of the ads module (IOmid): ad sessions and the views they measure.
 */
public interface OmidService extends IInterface {
    boolean isReady(ObjectWrapper context) throws RemoteException;

    void endSession(ObjectWrapper meta) throws RemoteException;

    void sendEvent(ObjectWrapper meta, ObjectWrapper event) throws RemoteException;

    String getVersion() throws RemoteException;

    void finishSession(ObjectWrapper meta) throws RemoteException;

    void linkViews(ObjectWrapper target, ObjectWrapper container) throws RemoteException;

    ObjectWrapper createPartner(String partnerName, ObjectWrapper context, String omSdkData, String contentUrl, String appVersion, String sdkVersion) throws RemoteException;

    /**
     * createSession and createContext take the same nine parameters in the same order. Passing one
     * method's arguments to the other still compiles, so a mix-up is not caught by the compiler.
     */
    ObjectWrapper createSession(String partnerName, ObjectWrapper context, String contentUrl, String appVersion, String sdkVersion, String videoUrl, String customData, String baseUrl, String extra) throws RemoteException;

    ObjectWrapper createContext(String partnerName, ObjectWrapper context, String contentUrl, String appVersion, String sdkVersion, String videoUrl, String customData, String baseUrl, String extra) throws RemoteException;
}
