/*
 * Produces a future ArCore signal. When the signal flag is off, the future completes at once with
 * null. Otherwise the code starts an availability check that feeds a settable boolean future,
 * bounds that future in time, maps the outcome with ArCoreResultMapper on the executor, and
 * replaces any failure with ArCoreFallback.
 */
package app.ads2;

import android.content.Context;

import ads.internal.JsonUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Checks if ArCore is present or not. */
public final class ArCoreInstallLoader implements Deliverable<ArCoreSignal> {
  public final Executor executor;
  public final ScheduledExecutorService scheduler;

  @Override
  public final ExecutableFuture<ArCoreSignal> deliver() {
    FlagValue<Boolean> arCoreFlag = FlagKeys.AR_CORE_SIGNAL_ENABLED;
    boolean shouldIncludeArCoreInSignals =
        AdsConfig.INSTANCE.settings.get(arCoreFlag);

    if (!shouldIncludeArCoreInSignals) {
      // With the flag disabled no check runs, and callers see a null signal rather than a failure.
      ExecutableFuture<ArCoreSignal> arCoreResult = JsonUtil.FutureHelpers.immediate(null);
      return arCoreResult;
    }

    final ListenableSettableFuture<Boolean> arCoreReady = new ListenableSettableFuture<Boolean>();

    try {
      // Check whether ArCoreApk is available.
      new ComponentHolder2(arCoreReady).component.checkAvailability(
          false);
    } catch (Throwable err) {
      Preconditions.AdLogger.warn("ArCoreApk is not ready.");
      // A check that throws synchronously still completes the future with false, so the mapper
      // gets a value instead of waiting for the timeout.
      arCoreReady.set(false);
    }

    // Give up on the ArCore check after 200 ms and fall back on any failure.
    return CatchingFuture.create(TransformingFuture.create(
            JsonUtil.FutureHelpers.withTimeout(arCoreReady, 200, TimeUnit.MILLISECONDS, scheduler),
            new ArCoreResultMapper(this), executor),
        Throwable.class,
        ArCoreFallback.INSTANCE, executor);
  }

  /**
   * The context argument is accepted but not stored.
   */
  public ArCoreInstallLoader(
      Context applicationContext, ScheduledExecutorService scheduler, Executor executor) {
    this.scheduler = scheduler;
    this.executor = executor;
  }
}
