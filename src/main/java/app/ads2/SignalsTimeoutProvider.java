/*
 * Loads a signal bundle from signalsProvider for the stored context and limits the wait with the
 * ASYNC_AD_SIGNALS_TIMEOUT_MS flag, applied on scheduler. It then converts the resulting Bundle
 * into a ParentalControlsWriter on Executors2.executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads2.Preconditions;

public final class SignalsTimeoutProvider implements SignalSource<ParentalControlsWriter> {
	public ScheduledExecutorService scheduler;
	public BundleLoader signalsProvider;
	public Context context;

	public SignalsTimeoutProvider(BundleLoader signalsProvider, ScheduledExecutorService scheduler, Context context) {
		this.signalsProvider = signalsProvider;
		this.scheduler = scheduler;
		this.context = context;
	}

	@Override
	public ExecutableFuture<ParentalControlsWriter> create() {
		ExecutableFuture signalsFuture = this.signalsProvider.loadBundle(this.context);
		FlagValue ASYNC_AD_SIGNALS_TIMEOUT_MS = FlagKeys.ASYNC_AD_SIGNALS_TIMEOUT_MS;
		// The flag is read on every create(), so a change applies from the next call onward. For
		// example, a value of 1000 passes a one-second limit to withTimeout.
		Long timeoutMs = (Long) AdsConfig.INSTANCE.settings.get(ASYNC_AD_SIGNALS_TIMEOUT_MS);
		ScheduledExecutorService mewScheduler = this.scheduler;
		ExecutableFuture timeoutFuture = FutureUtils.withTimeout(signalsFuture, timeoutMs, TimeUnit.MILLISECONDS, mewScheduler);
		return FutureUtils.transform(timeoutFuture, (Converter3<android.os.Bundle, ParentalControlsWriter>) ParentalControlsWriter::new, Executors2.executor);
	}
}
