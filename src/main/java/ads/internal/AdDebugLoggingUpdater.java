package ads.internal;

import android.content.Context;

import java.io.IOException;

import adcore.DebugSettings;
import adid.AdIdHelper;
import app.ads2.Preconditions.AdLogger;
import common.ModelException;

public final class AdDebugLoggingUpdater extends ThreadedTask {
	public Context context;

	public AdDebugLoggingUpdater(Context context) {
		this.context = context;
	}

	@Override
	public final void execute() {
		boolean z;
		// Any failure to read the flag turns debug logging off. The earlier setting is not kept.
		try {
			z = AdIdHelper.isAdIdFakeForDebugLogging(this.context);
		} catch (IOException | IllegalStateException | ModelException e) {
			AdLogger.logError("Fail to get isAdIdFakeForDebugLogging", e);
			z = false;
		}
		DebugSettings.setLoggingEnabled(z);
		// 43 is only a starting capacity. Longer text grows the builder.
		StringBuilder stringBuilder = new StringBuilder(43);
		stringBuilder.append("Update ad debug logging enablement as ");
		stringBuilder.append(z);
		AdLogger.info(stringBuilder.toString());
	}
}
