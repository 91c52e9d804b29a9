/*
 * Fetches a FetchedSignal in the background with a time limit and a fallback. deliver runs a
 * SignalFetchCallable on the executor, maps its result with StringWrapper.INSTANCE and bounds the
 * whole chain by a flag-driven timeout. If any Exception happens, including the timeout,
 * SignalFetchFallback supplies the result.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.internal.BackgroundTasks;

public final class DelayedFetchTask implements Deliverable<FetchedSignal> {
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final AdSignalSource2 adSignalSource;
    public final Context context;
    public final ErrorLogEntry errorLogEntry;
    public final int timeout;

    public DelayedFetchTask(
        AdSignalSource2 adSignalSource,
        int timeout,
        Context context,
        ErrorLogEntry errorLogEntry,
        ScheduledExecutorService scheduledExecutor,
        Executor executor) {
      this.adSignalSource = adSignalSource;
      this.timeout = timeout;
      this.context = context;
      this.errorLogEntry = errorLogEntry;
      this.scheduledExecutor = scheduledExecutor;
      this.executor = executor;
    }

    @Override
    public final ExecutableFuture<FetchedSignal> deliver() {
      // The callable and the fallback both receive this task, which gives them access to its
      // fields.
      ChainableFuture signal =
          AbstractFuture.wrap(FutureUtils.submit(new SignalFetchCallable(this), executor))
              .transform(StringWrapper.INSTANCE, executor);

      // The limit is read from signalTimeoutMillis each time deliver runs, and the timeout is
      // scheduled on scheduledExecutor. The fallback runs on DirectExecutor, on whichever thread
      // completes the failure.
      return signal
          .withTimeout(
              AdsConfig.INSTANCE.settings.get(FlagKeys.signalTimeoutMillis).longValue(),
              TimeUnit.MILLISECONDS,
              scheduledExecutor)
          .catching(Exception.class, new SignalFetchFallback(this), DirectExecutor.INSTANCE);
    }
  }
