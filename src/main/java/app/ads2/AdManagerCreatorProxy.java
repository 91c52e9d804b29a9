/*
 * Client-side binder proxy for the remote IAdManagerCreator interface. createAdManager writes its
 * arguments into a request parcel in a fixed order, sends transaction code 2 and returns the
 * binder read from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdManagerCreatorProxy extends RemoteInterfaceProxy implements AdManagerFactory {
	public AdManagerCreatorProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
	}

	@Override
	public final IBinder createAdManager(ObjectWrapper objectWrapper, AdSizeSpec adSizeSpec, String value, Callback2 callback, int version, int flags) throws RemoteException {
		Parcel data = obtainRequestParcel();
		ParcelUtils.writeInterface(data, objectWrapper);
		ParcelUtils.writeParcelable(data, adSizeSpec);
		data.writeString(value);
		ParcelUtils.writeInterface(data, callback);
		// a fixed version code is sent instead of the version argument
		data.writeInt(203404000);
		data.writeInt(flags);
		Parcel reply = transactAndRead(2, data);
		// The binder must be read before the reply parcel is recycled on the next line.
		IBinder binder = reply.readStrongBinder();
		reply.recycle();
		return binder;
	}
}
