/*
 * Binder-style interface (it extends IInterface) to a measurement service; every method declares
 * RemoteException, which callers must handle when a remote call fails. Most calls carry a
 * SessionInfo, and results come back as lists of ServiceRecord or TaskState, a string, or raw
 * bytes.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteMeasurementService extends IInterface {
    void beginSession(SessionInfo safeParcelableSessionToken) throws RemoteException;

    /**
     * Takes only a ServiceRecord, the same type setConditionalUserProperty accepts, with no
     * SessionInfo.
     */
    void clearConditionalUserProperty(ServiceRecord safeParcelableEventParams) throws RemoteException;

    List<ServiceRecord> getConditionalUserProperties(String appInstanceId, String 
                                                                  metadata, SessionInfo sessionInfoParcel) throws RemoteException;

    List<TaskState> getAllowedUserProperties(
            String propertyKey, String propertyValue, boolean securityLevel,
            SessionInfo sessionInfoParcel) throws RemoteException;

    String getAppInstanceId(SessionInfo sessionInfoParcel) throws RemoteException;

    List<TaskState> getAllUserProperties(
            SessionInfo sessionInfoParcel, boolean securityLevel) throws RemoteException;

    /**
     * Returns ServiceRecord entries from three strings alone, unlike getConditionalUserProperties,
     * which also takes a SessionInfo.
     */
    List<ServiceRecord> getUserProperties(
            String guid, String configName, String displayName) throws RemoteException;

    List<TaskState> getFilteredUserProperties(
            String contNamespace, String confIdentifier, String confValue,
            boolean level) throws RemoteException;

    void initialize(SessionInfo safeParcelableSessionToken) throws RemoteException;

    void logEvent(long threadId, String tag, String fromPart, String sourcePart) throws RemoteException;

    /**
     * Takes RequestParams with two strings, while unregisterListener pairs RequestParams with a
     * SessionInfo.
     */
    void registerListener(RequestParams feedbackTrigger, String appInstanceId,
                                   String command) throws RemoteException;

    void endSession(SessionInfo safeParcelableSessionToken) throws RemoteException;

    void resetData(SessionInfo sessionInfoParcel) throws RemoteException;

    /**
     * Returns an unparsed byte array for the given RequestParams and string.
     */
    byte[] retrieveBlob(RequestParams intervalImpl, String conditions) throws RemoteException;

    void setConditionalUserProperty(ServiceRecord safeParcelableEventParams, SessionInfo sessionInfoParcel) throws RemoteException;

    void setConsent(Bundle bundle, SessionInfo sessionInfoParcel) throws RemoteException;

    /**
     * Sends one TaskState, the same type the TaskState-returning list queries yield.
     */
    void setUserProperty(TaskState safeParcelableUserPropertyValue, SessionInfo sessionInfoParcel) throws RemoteException;

    void unregisterListener(RequestParams feedbackTrigger, SessionInfo sessionInfoParcel) throws RemoteException;
}
