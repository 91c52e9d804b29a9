/*
 * Runnable that clears the scheduler's pending task reference, so no task is left marked as
 * pending.
 */
package app.analytics2;

public final class PendingStateReset implements Runnable {
  public final TaskScheduler target;

  @Override
  public final void run() {
    this.target.pendingTask = null;
  }

  public PendingStateReset(TaskScheduler taskScheduler) {
    this.target = taskScheduler;
  }
}
