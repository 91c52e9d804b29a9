/*
 * Marshals calls to a remote service across Binder. Each method writes its arguments into a
 * request parcel in a fixed order and sends it with a fixed transaction code. Calls that return
 * data use transactAndRead and read the reply; sendEvent, linkViews, endSession and finishSession
 * use transactOneway and get nothing back. The argument order and codes must match the receiving
 * side, or the service reads the wrong fields.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.MiscUtils;
import app.ads2.ObjectWrapper;

// Binder proxy for the OMID service interface.
public final class OmidServiceProxy extends RemoteInterfaceProxy implements OmidService {

    public OmidServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.omid.IOmid");
    }

    @Override
    public final String getVersion() throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        Parcel reply = transactAndRead(6, parcel);
        String version = reply.readString();
        // The reply is recycled only after its value has been read; touching it after that would
        // read a reused parcel.
        reply.recycle();
        return version;
    }

    @Override
    public final ObjectWrapper createPartner(String partnerName, ObjectWrapper context, String omSdkData, String contentUrl, String appVersion, String sdkVersion) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(partnerName);
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(omSdkData);
        parcel.writeString(contentUrl);
        parcel.writeString(appVersion);
        parcel.writeString(sdkVersion);
        Parcel reply = transactAndRead(9, parcel);
        // The reply is handed to readCallbackBinder, which turns the returned binder into an
        // ObjectWrapper.
        return MiscUtils.readCallbackBinder(reply);
    }

    @Override
    public final ObjectWrapper createContext(String partnerName, ObjectWrapper context, String contentUrl, String appVersion, String sdkVersion, String videoUrl, String customData, String baseUrl, String extra) throws RemoteException {
        // createContext and createSession write the same nine arguments in the same order and
        // differ only in transaction code, 11 here and 10 there.
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(partnerName);
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(contentUrl);
        parcel.writeString(appVersion);
        parcel.writeString(sdkVersion);
        parcel.writeString(videoUrl);
        parcel.writeString(customData);
        parcel.writeString(baseUrl);
        parcel.writeString(extra);
        Parcel reply = transactAndRead(11, parcel);
        return MiscUtils.readCallbackBinder(reply);
    }

    @Override
    public final ObjectWrapper createSession(String partnerName, ObjectWrapper context, String contentUrl, String appVersion, String sdkVersion, String videoUrl, String customData, String baseUrl, String extra) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(partnerName);
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(contentUrl);
        parcel.writeString(appVersion);
        parcel.writeString(sdkVersion);
        parcel.writeString(videoUrl);
        parcel.writeString(customData);
        parcel.writeString(baseUrl);
        parcel.writeString(extra);
        Parcel reply = transactAndRead(10, parcel);
        return MiscUtils.readCallbackBinder(reply);
    }

    @Override
    public final boolean isReady(ObjectWrapper context) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, context);
        Parcel reply = transactAndRead(2, parcel);
        // The boolean is read from the reply before it is recycled.
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void sendEvent(ObjectWrapper meta, ObjectWrapper event) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, meta);
        ParcelUtils.writeInterface(parcel, event);
        // This is a one-way call, so it returns without waiting and any error on the remote side
        // is not reported back.
        transactOneway(5, parcel);
    }

    @Override
    public final void linkViews(ObjectWrapper target, ObjectWrapper container) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, target);
        ParcelUtils.writeInterface(parcel, container);
        transactOneway(8, parcel);
    }

    @Override
    public final void endSession(ObjectWrapper meta) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, meta);
        transactOneway(4, parcel);
    }

    @Override
    public final void finishSession(ObjectWrapper meta) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeInterface(parcel, meta);
        transactOneway(7, parcel);
    }
}
