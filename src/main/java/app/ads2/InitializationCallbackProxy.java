/*
 * Client-side binder proxy. onItemsReceived writes the list into a request parcel and sends it
 * with transactOneway under code 1, using the interface descriptor passed to the superclass.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class InitializationCallbackProxy extends RemoteInterfaceProxy implements IndexedItemsCallback{
	public InitializationCallbackProxy(IBinder binder) {
		super(binder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
	}

	@Override
	public void onItemsReceived(List<Info> targets) throws RemoteException {
		Parcel parcel = this.obtainRequestParcel();
		parcel.writeTypedList(targets);
		this.transactOneway(1, parcel);
	}
}
