/*
 * Answers binder transactions for a measurement proxy interface by turning each numbered
 * transaction code into a call on an abstract method that a subclass supplies. For each code,
 * dispatchTransaction reads the arguments from the incoming parcel in a fixed order, calls the
 * method, writes the no-exception marker to the reply and then writes any return value. The caller
 * must write its arguments in exactly this order and read the reply the same way, or values land
 * in the wrong parameters. Codes outside 1 to 18 return false, reporting the transaction as
 * unhandled.
 */
package app.ads2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract class AppMeasurementProxyStub extends BinderStub implements Resource {
    public AppMeasurementProxyStub() {
        // The interface descriptor string is handed to the base class and must match the
        // descriptor the calling side uses.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (transactionCode) {
            case 1:
                logEvent((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                // The no-exception marker always goes before any result, because the caller reads
                // the exception status first and only then the return value.
                reply.writeNoException();
                return true;
            case 2:
                Bundle userPropertyBundle = getUserPropertyBundle((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, userPropertyBundle);
                return true;
            case 3:
                // The two strings are read first and the bundle last, matching the order of the
                // method's parameters.
                setUserProperty(data.readString(), data.readString(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 4:
                // The incoming binder is wrapped through ObjectWrapper.Stub.asInterface, so the
                // implementation receives an interface object rather than a raw binder.
                registerEventListener(data.readString(), data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                Map userProperties = getUserProperties(data.readString(), data.readString(), ParcelUtils.readMap(data));
                reply.writeNoException();
                reply.writeMap(userProperties);
                return true;
            case 6:
                int maxUserProperties = getMaxUserProperties(data.readString());
                reply.writeNoException();
                reply.writeInt(maxUserProperties);
                return true;
            case 7:
                setConditionalUserProperty((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 8:
                clearConditionalUserProperty(data.readString(), data.readString(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 9:
                // The list result is written with writeList, so each element must be a type that
                // Parcel can marshal.
                List conditionalUserProperties = getConditionalUserProperties(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeList(conditionalUserProperties);
                return true;
            case 10:
                String appInstanceId = getAppInstanceId();
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            case 11:
                String currentScreenName = getCurrentScreenName();
                reply.writeNoException();
                reply.writeString(currentScreenName);
                return true;
            case 12:
                long generateEventId = generateEventId();
                reply.writeNoException();
                reply.writeLong(generateEventId);
                return true;
            case 13:
                beginAdUnitExposure(data.readString());
                reply.writeNoException();
                return true;
            case 14:
                endAdUnitExposure(data.readString());
                reply.writeNoException();
                return true;
            case 15:
                // Unlike code 4, this code reads the binder before the two strings, so the caller
                // must write them in that order.
                setEventListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 16:
                String gmpAppId = getGmpAppId();
                reply.writeNoException();
                reply.writeString(gmpAppId);
                return true;
            case 17:
                String currentScreenClass = getCurrentScreenClass();
                reply.writeNoException();
                reply.writeString(currentScreenClass);
                return true;
            case 18:
                String appIdOrigin = getAppIdOrigin();
                reply.writeNoException();
                reply.writeString(appIdOrigin);
                return true;
            // Unknown codes fall through to false without touching the reply.
            default:
                return false;
        }
    }
}
