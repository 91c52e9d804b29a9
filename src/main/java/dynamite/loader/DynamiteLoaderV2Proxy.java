/*
 * Binder client proxy for DynamiteLoaderV2, built like DynamiteLoaderProxy but with its own
 * descriptor and codes. Both methods write the target wrapper, a string, an int and then the
 * calling-context wrapper. They hand the reply to MiscUtils.readCallbackBinder.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.MiscUtils;
import app.ads2.ObjectWrapper;
import app.ads2.ParcelUtils;
import analytics.internal.RemoteProxy;

public final class DynamiteLoaderV2Proxy extends RemoteProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper createModuleV2(ObjectWrapper appContext, String moduleId, int selectedVersion, ObjectWrapper callingContext) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, appContext);
        parcel.writeString(moduleId);
        parcel.writeInt(selectedVersion);
        // The calling context is written last, after the int, which matches the V2 argument order.
        ParcelUtils.writeInterface(parcel, callingContext);
        Parcel reply = transact(3, parcel);
        return MiscUtils.readCallbackBinder(reply);
    }

    @Override
    public final ObjectWrapper createModuleContextV2(ObjectWrapper context, String callingPackage, int flags, ObjectWrapper callingContext) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(callingPackage);
        parcel.writeInt(flags);
        ParcelUtils.writeInterface(parcel, callingContext);
        // This code differs from createModuleV2's; swapping the two would invoke the other remote
        // method.
        Parcel reply = transact(2, parcel);
        return MiscUtils.readCallbackBinder(reply);
    }
}
