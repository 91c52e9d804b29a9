/*
 * Turns a binder into an IAdRequestCallback. A null binder gives null. If the binder holds a local
 * interface registered under the app-open load callback descriptor, that object is returned
 * directly; otherwise the binder is wrapped in an AppOpenAdLoadCallbackProxy.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppOpenAdLoadCallbackStub extends BinderStub implements IAdRequestCallback {

	public static IAdRequestCallback asInterface(IBinder iBinder) {

		IAdRequestCallback appOpenAdLoadCallback = null;

		if (iBinder != null) {
			IInterface queryLocalInterface = iBinder.queryLocalInterface(
					"com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
			if (queryLocalInterface instanceof IAdRequestCallback) {
				appOpenAdLoadCallback = (IAdRequestCallback) queryLocalInterface;
			} else {
				appOpenAdLoadCallback = new AppOpenAdLoadCallbackProxy(iBinder);
			}
		}
		
		return appOpenAdLoadCallback;
	}

	protected AppOpenAdLoadCallbackStub() {
		super(null);
	}
};
