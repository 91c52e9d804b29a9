/*
 * Binder client proxy for DynamiteLoader. Each method gets a request parcel from obtainParcel and
 * writes its arguments in the interface's order. It then calls transact with a code that is unique
 * to that method. Methods returning an int read one int from the reply and recycle it. Methods
 * returning a wrapper hand the reply to MiscUtils.readCallbackBinder.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.util.MiscUtils;
import app.ads2.ObjectWrapper;
import app.ads2.ParcelUtils;
import analytics.internal.RemoteProxy;

public final class DynamiteLoaderProxy extends RemoteProxy implements DynamiteLoader {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getV2DynamiteVersion() throws RemoteException {
        Parcel parcel = obtainParcel();
        // No arguments are written; the transaction code alone selects this call.
        Parcel reply = transact(6, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper createModuleV1(ObjectWrapper appContext, String moduleId, int selectedVersion) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The write order (wrapper, string, int) is the wire layout; reordering would make the
        // remote side read the wrong fields.
        ParcelUtils.writeInterface(parcel, appContext);
        parcel.writeString(moduleId);
        parcel.writeInt(selectedVersion);
        Parcel reply = transact(2, parcel);
        // The reply is not recycled here; it goes to MiscUtils.readCallbackBinder.
        return MiscUtils.readCallbackBinder(reply);
    }

    @Override
    public final int getV1DynamiteVersion(ObjectWrapper context, String moduleId, boolean crashOnError) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(moduleId);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(crashOnError ? 1 : 0);
        Parcel reply = transact(3, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper createModuleContextV1(ObjectWrapper context, String callingPackage, int flags) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(callingPackage);
        parcel.writeInt(flags);
        Parcel reply = transact(4, parcel);
        return MiscUtils.readCallbackBinder(reply);
    }

    @Override
    public final int getV2IDynamiteVersion(ObjectWrapper context, String moduleId, boolean crashOnError) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(moduleId);
        parcel.writeInt(crashOnError ? 1 : 0);
        // This call writes the same fields as getV1DynamiteVersion and differs only in its
        // transaction code.
        Parcel reply = transact(5, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
