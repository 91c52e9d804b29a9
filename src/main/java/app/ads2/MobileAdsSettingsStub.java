package app.ads2;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.ads2.ObjectWrapper;

public abstract class MobileAdsSettingsStub extends BinderStub implements SettingManager {

    public MobileAdsSettingsStub() {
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
                setVolume(data.readFloat());
                reply.writeNoException();
                return true;
            case 3:
                setPlatform(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                setConfig(ParcelUtils.readBoolean(data));
                reply.writeNoException();
                return true;
            case 5:
                setListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                setNamedListener(data.readString(), ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                float result7 = getVolume();
                reply.writeNoException();
                reply.writeFloat(result7);
                return true;
            case 8:
                boolean result8 = isMuted();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, result8);
                return true;
            case 9:
                String result = getPlatform();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 10:
                setAppId(data.readString());
                reply.writeNoException();
                return true;
            case 11:
                setAdapterCreator(AdapterCreatorStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                setInitCallback(InitializationCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 13:
                List list = getAdapterList();
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            case 14:
                setSettings(ParcelUtils.readParcelable(data, AdSettingsParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                clear();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
