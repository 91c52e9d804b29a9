package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for the initialization callback.
 */
public abstract class InitializationCallbackStub extends BinderStub implements IndexedItemsCallback {

	/**
	 * Cast a Binder object into an IInitializationCallback interface, generating a
	 * proxy if necessary.
	 */
	public static IndexedItemsCallback asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
		if ((iin != null) && (iin instanceof IndexedItemsCallback)) {
			return (IndexedItemsCallback) iin;
		}
		return new InitializationCallbackProxy(obj);
	}

	protected InitializationCallbackStub() {
		super(null);
	}

}
