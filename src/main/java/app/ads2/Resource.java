package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * The remote app measurement proxy ("com.google.android.gms.ads.measurement.IAppMeasurementProxy"):
 * AppMeasurementProxyStub dispatches transactions 1 to 18 to these methods, in this order; the
 * ResultConsumers (ListenerCallback, StringMessageSender, BundleDispatcher, SignalSender) call them.
 */
public interface Resource extends IInterface {
    void logEvent(Bundle bundle) throws RemoteException;

    Bundle getUserPropertyBundle(Bundle bundle) throws RemoteException;

    /** Logs an event: origin, name and parameters. */
    void setUserProperty(String origin, String name, Bundle params) throws RemoteException;

    void registerEventListener(String origin, String name, ObjectWrapper listener) throws RemoteException;

    Map getUserProperties(String origin, String prefix, Map options) throws RemoteException;

    int getMaxUserProperties(String origin) throws RemoteException;

    void setConditionalUserProperty(Bundle property) throws RemoteException;

    void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) throws RemoteException;

    List getConditionalUserProperties(String origin, String prefix) throws RemoteException;

    String getAppInstanceId() throws RemoteException;

    String getCurrentScreenName() throws RemoteException;

    long generateEventId() throws RemoteException;

    void beginAdUnitExposure(String adUnitId) throws RemoteException;

    void endAdUnitExposure(String adUnitId) throws RemoteException;

    /** Sets the current screen: the activity (wrapped), the screen name and its class. */
    void setEventListener(ObjectWrapper activity, String screenName, String screenClass) throws RemoteException;

    String getGmpAppId() throws RemoteException;

    String getCurrentScreenClass() throws RemoteException;

    String getAppIdOrigin() throws RemoteException;
}
