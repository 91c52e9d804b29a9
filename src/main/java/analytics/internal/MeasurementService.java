/*
 * Declares the binder interface of the measurement module's service. Calls that produce a value
 * take a BundleFuture and deliver the answer through it rather than returning it. Android objects
 * such as the context and activities cross as ObjectWrapper. Any call may throw RemoteException
 * when the binder transaction fails.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

/**
 * The measurement module's service, as the measurement API calls it. Answers come back through a
 * BundleFuture.
 */
public interface MeasurementService extends IInterface {

    /**
     * The context crosses wrapped in an ObjectWrapper, the same way activities do in the lifecycle
     * callbacks below.
     */
    void initialize(ObjectWrapper context, ConditionalUserPropertyParcel params, long timestamp) throws RemoteException;

    /**
     * Any outcome of the action arrives through result, not as a return value.
     */
    void performAction(Bundle bundle, BundleFuture result, long timestamp) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle params) throws RemoteException;

    /**
     * The matching properties come back through the future.
     */
    void getUserProperties(String origin, String name, boolean includeInternal, BundleFuture result) throws RemoteException;

    void getCachedAppInstanceId(BundleFuture result) throws RemoteException;

    void getGmpAppId(BundleFuture result) throws RemoteException;

    void getMaxUserProperties(String origin, BundleFuture result) throws RemoteException;

    void getCurrentScreenName(BundleFuture result) throws RemoteException;

    void getCurrentScreenClass(BundleFuture result) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle savedInstanceState, long timestamp) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException;

    /**
     * outState is a future, so the saved state comes back through it instead of filling a Bundle
     * argument.
     */
    void onActivitySaveInstanceState(ObjectWrapper activity, BundleFuture outState, long timestamp) throws RemoteException;

    /**
     * Up to three extra objects travel with the message, each wrapped on its own.
     */
    void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;

    void registerOnMeasurementEventListener(AppMeasurementDelegate.EventListener listener) throws RemoteException;
}
