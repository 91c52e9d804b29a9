/*
 * Client-side binder proxy for a remote measurement service, named by the interface descriptor
 * given to RemoteProxy. Each method writes its arguments into a Parcel from obtainParcel() in a
 * fixed order and sends it under a fixed transaction code. Void methods use transactOneway and
 * read no reply. The others use transact, read a typed list, byte array or string from the reply,
 * recycle it and return the value. Argument order and codes must match what the service reads, or
 * it decodes the wrong data.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads2.ParcelUtils;
import analytics.internal.RemoteProxy;

public final class MeasurementServiceProxy extends RemoteProxy implements RemoteMeasurementService {
    public MeasurementServiceProxy(IBinder remote) {
        // The descriptor names the binder interface this proxy talks to and must match the one the
        // service side uses.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void initialize(SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        // Sent through transactOneway, which reads no reply, so no result comes back from the
        // service.
        transactOneway(18, obtainParcel);
    }

    @Override
    public final void setConsent(Bundle bundle, SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The Bundle goes first, then the SessionInfo; swapping them would make the service read
        // the wrong types.
        ParcelUtils.writeParcelable(obtainParcel, bundle);
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        transactOneway(19, obtainParcel);
    }

    @Override
    public final void beginSession(SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        transactOneway(6, obtainParcel);
    }

    @Override
    public final void endSession(SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        transactOneway(20, obtainParcel);
    }

    @Override
    public final void logEvent(long j, String str, String str2, String str3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // Written in parameter order: the long, then three strings, any of which may be null since
        // Parcel.writeString accepts null.
        obtainParcel.writeLong(j);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        transactOneway(10, obtainParcel);
    }

    @Override
    public final void setUserProperty(TaskState taskState, SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, taskState);
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        transactOneway(2, obtainParcel);
    }

    @Override
    public final void setConditionalUserProperty(ServiceRecord serviceRecord, SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceRecord);
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        transactOneway(12, obtainParcel);
    }

    @Override
    public final void clearConditionalUserProperty(ServiceRecord serviceRecord) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, serviceRecord);
        transactOneway(13, obtainParcel);
    }

    @Override
    public final List<TaskState> getAllowedUserProperties(String str, String str2, boolean z, SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        // The flag is encoded with ParcelUtils.writeBoolean, between the strings and the
        // SessionInfo.
        ParcelUtils.writeBoolean(obtainParcel, z);
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        // transact waits for the reply Parcel, which is read fully before it is recycled, since
        // reading a recycled Parcel is invalid.
        Parcel transactAndRead = transact(14, obtainParcel);
        // Each element is rebuilt with TaskState.CREATOR; createTypedArrayList returns null when
        // the reply encodes a null list, so the result may be null.
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(TaskState.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<ServiceRecord> getConditionalUserProperties(String str, String str2, SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        Parcel transactAndRead = transact(16, obtainParcel);
        // Same reply handling as above, but each element is rebuilt with ServiceRecord.CREATOR.
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ServiceRecord.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<ServiceRecord> getUserProperties(String str, String str2, String str3) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        // No SessionInfo is sent here; the request is just the three strings.
        Parcel transactAndRead = transact(17, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ServiceRecord.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] retrieveBlob(RequestParams requestParams, String str) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, requestParams);
        obtainParcel.writeString(str);
        Parcel transactAndRead = transact(9, obtainParcel);
        // createByteArray returns null when the reply encodes a null array, so callers must allow
        // a null result.
        byte[] createByteArray = transactAndRead.createByteArray();
        transactAndRead.recycle();
        return createByteArray;
    }

    @Override
    public final void resetData(SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        // One-way, like the other void calls; the method gives no sign of whether the reset took
        // effect.
        transactOneway(4, obtainParcel);
    }

    @Override
    public final List<TaskState> getFilteredUserProperties(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        obtainParcel.writeString(str3);
        // The flag follows the three strings, so the service must read it last.
        ParcelUtils.writeBoolean(obtainParcel, z);
        Parcel transactAndRead = transact(15, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(TaskState.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<TaskState> getAllUserProperties(SessionInfo sessionInfo, boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        // The flag is written straight to the Parcel as int 1 for true and 0 for false.
        obtainParcel.writeInt(z ? 1 : 0);
        // The reply holds a TaskState list that is read, then recycled before returning.
        Parcel transactAndRead = transact(7, obtainParcel);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(TaskState.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void registerListener(RequestParams requestParams, String str, String str2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, requestParams);
        obtainParcel.writeString(str);
        obtainParcel.writeString(str2);
        // Two strings follow the RequestParams in this order; the call is one-way with no reply.
        transactOneway(5, obtainParcel);
    }

    @Override
    public final void unregisterListener(RequestParams requestParams, SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, requestParams);
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        // RequestParams first, then SessionInfo, sent one-way.
        transactOneway(1, obtainParcel);
    }

    @Override
    public final String getAppInstanceId(SessionInfo sessionInfo) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, sessionInfo);
        Parcel transactAndRead = transact(11, obtainParcel);
        // readString returns null if the service wrote a null string, so the result may be null.
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
