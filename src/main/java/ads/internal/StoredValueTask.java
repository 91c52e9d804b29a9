/*
 * Resolves an EventBus name from the context and a string at construction, then posts the key to
 * it when execute runs on the executor.
 */
package ads.internal;

import android.content.Context;

import app.ads2.EventBus;
import app.runtime.ServiceLocator;

public final class StoredValueTask extends ThreadedTask {
	public final EventBus dataStore;
	public final String key;

	public StoredValueTask(Context context, String str, String str2) {
		AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
		this.dataStore = new EventBus(adUtil.resolveName(context, str));
		this.key = str2;
	}

	@Override
	public final void execute() {
		this.dataStore.post(this.key);
	}
}
