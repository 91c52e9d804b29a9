/*
 * Supplies an asynchronous signal future. The constructor only stores its collaborators. create()
 * reads the global ASYNC_AD_SIGNALS_ENABLED flag and either submits a SignalCollector built from
 * this provider to taskProvider or returns a future that has already completed.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads2.Preconditions;

public final class AdSignalsProvider implements SignalSource<StringBundleSetter> {
	public final ListeningExecutor taskProvider;
	public final ScheduledExecutorService scheduler;
	public final SignalStore storage;
	public final Context context;
	public final NamedEntryRegistry settings;
	public String appId;
	public final AdRequestConfig2 clock;

	public AdSignalsProvider(ListeningExecutor taskProvider, ScheduledExecutorService scheduler, String appId, SignalStore storage, Context context, AdRequestConfig2 clock, NamedEntryRegistry settings) {
		this.taskProvider = taskProvider;
		this.scheduler = scheduler;
		this.appId = appId;
		this.storage = storage;
		this.context = context;
		this.clock = clock;
		this.settings = settings;
	}

	@Override
	public ExecutableFuture<StringBundleSetter> create() {
		FlagValue<Boolean> ASYNC_AD_SIGNALS_ENABLED = FlagKeys.ASYNC_AD_SIGNALS_ENABLED;
		boolean asyncAdSignalsEnabled = AdsConfig.INSTANCE.settings.get(ASYNC_AD_SIGNALS_ENABLED).booleanValue();

		if (asyncAdSignalsEnabled) {
			return Preconditions.submit(new SignalCollector(this), this.taskProvider);
		}

		// With the flag off, the future completes at once with null, so callers get no signal
		// setter instead of an error.
		return Preconditions.immediateFuture(null);
	}
}
