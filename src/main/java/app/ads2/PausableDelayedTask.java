package app.ads2;

import app.ads2.Preconditions.ErrorSource;
import app.runtime.ServiceLocator;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

/**
 * Utility class allowing delayed commands to be paused/resumed based on app state.
 */
public final class PausableDelayedTask implements AppStateListener {

  public final ScheduledExecutorService executor;
  public final ErrorSource clock;

  @GuardedBy("this")
  public ScheduledFuture<?> pendingFuture;

  @GuardedBy("this")
  public long scheduledAt = -1;

  @GuardedBy("this")
  public long remainingDelay = -1;

  @GuardedBy("this")
  public Runnable pendingCommand = null;

  @GuardedBy("this")
  public boolean paused = false;

  public PausableDelayedTask(
      ScheduledExecutorService executor, ErrorSource clock) {
    this.executor = executor;
    this.clock = clock;
    ServiceLocator.INSTANCE.sessionStore.addListener(this);
  }

  public final synchronized void schedule(int delay, Runnable command) {
    this.pendingCommand = command;
    this.scheduledAt = clock.currentTimeMillis() + (long) delay;
    this.pendingFuture = executor.schedule(command, delay, TimeUnit.MILLISECONDS);
  }

  /**
   * Set to active or inactive state. If active, any pending tasks will be re-scheduled immediately
   * (with delay decreased by the time already elapsed since they were scheduled). If inactive, any
   * pending task will be cancelled.
   */
  @Override
  public final void onStateChanged(boolean active) {
    if (active) {
      resume();
    } else {
      pause();
    }
  }

  public final synchronized void pause() {
    if (!paused) {
      if (pendingFuture != null && !pendingFuture.isDone()) {
        pendingFuture.cancel(true);
        remainingDelay = scheduledAt - clock.currentTimeMillis();
      } else {
        remainingDelay = -1;
      }
      paused = true;
    }
  }

  public final synchronized void resume() {
    if (paused) {
      if (remainingDelay > 0 && pendingFuture != null && pendingFuture.isCancelled()) {
        pendingFuture =
            executor.schedule(pendingCommand, remainingDelay, TimeUnit.MILLISECONDS);
      }
      paused = false;
    }
  }
}
