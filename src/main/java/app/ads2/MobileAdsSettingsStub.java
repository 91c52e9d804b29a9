/*
 * Binder stub for a settings-manager interface. dispatchTransaction turns each transaction code
 * into one call to an abstract SettingManager method, reading arguments from data in the order the
 * sender wrote them. It then writes a no-exception marker, followed by any return value, into
 * reply. Codes 1 to 15 are handled; any other code returns false and is left unhandled.
 */
package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.ads2.ObjectWrapper;

public abstract class MobileAdsSettingsStub extends BinderStub implements SettingManager {

    public MobileAdsSettingsStub() {
        // Interface descriptor string handed to the base class to identify this binder interface.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                setAppVolume(data.readFloat());
                reply.writeNoException();
                return true;
            case 3:
                setAppName(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                // Booleans go through ParcelUtils, so the sender must write them with the matching
                // helper.
                setAppMuted(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                return true;
            case 5:
                // This code reads the binder before the string, while code 6 reads the string
                // first; each must match the sender's write order.
                setAppIdentifier(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                setAppId(data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                float result7 = getAppVolume();
                // The no-exception marker is written before the result, because the reading side
                // checks for an exception first.
                reply.writeNoException();
                reply.writeFloat(result7);
                return true;
            case 8:
                boolean result8 = isAppMuted();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, result8);
                return true;
            case 9:
                String result = getVersionString();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 10:
                setUserId(data.readString());
                reply.writeNoException();
                return true;
            case 11:
                // asInterface wraps the incoming binder as a callback interface object.
                setCallback(AdapterCreatorStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                setItemsCallback(InitializationCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 13:
                List list = getInfoList();
                reply.writeNoException();
                // writeTypedList writes the list's Parcelable items one after another into reply.
                reply.writeTypedList(list);
                return true;
            case 14:
                // The settings object is rebuilt through AdSettingsParcel.CREATOR.
                setSettings(ParcelUtils.readParcelable(data, AdSettingsParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                reset();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
