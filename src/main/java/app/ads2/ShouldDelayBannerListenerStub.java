/*
 * asInterface turns a binder into an IRemoteAdLoadListener. A null binder gives null. A local
 * object that implements the interface for the queried descriptor is returned directly. Any other
 * binder is wrapped in a new ShouldDelayBannerStub.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ShouldDelayBannerListenerStub extends BinderStub implements IRemoteAdLoadListener {
	protected ShouldDelayBannerListenerStub() {
		super(null);
	}

	public static IRemoteAdLoadListener asInterface(IBinder binderObject) {
		if (binderObject == null) {
			return null;
		}

		IInterface iinterface = binderObject.queryLocalInterface("com.google.android.gms.ads" +
				".internal.formats.client.IShouldDelayBannerRenderingListener");

		if (iinterface instanceof IRemoteAdLoadListener) {
			return (IRemoteAdLoadListener) iinterface;
		}

		return new ShouldDelayBannerStub(binderObject);
	}
}
