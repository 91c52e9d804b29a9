/*
 * Asks Google Play services whether the advertising ID is faked for debug logging, sets the ads
 * logging flag to match and logs the chosen value. As a ThreadedTask, execute runs on the shared
 * executor once getFuture is called.
 */
package ads.internal;

import android.content.Context;

import java.io.IOException;

import app.ads2.AdsListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import app.ads2.Preconditions.AdLogger;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class AdDebugLoggingUpdater extends ThreadedTask {
	public Context context;

	public AdDebugLoggingUpdater(Context context) {
		this.context = context;
	}

	@Override
	public final void execute() {
		boolean z;
		try {
			z = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
		} catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
			AdLogger.logError("Fail to get isAdIdFakeForDebugLogging", e);
			// Any of the four lookup failures counts as not faked, so logging is switched off.
			z = false;
		}
		AdsListener.setLoggingEnabled(z);
		StringBuilder stringBuilder = new StringBuilder(43);
		stringBuilder.append("Update ad debug logging enablement as ");
		stringBuilder.append(z);
		AdLogger.info(stringBuilder.toString());
	}
}
