/*
 * Forwards one finished future to its ResultCollector: cancellation cancels the collector,
 * otherwise the future becomes the result at index.
 */
package app.ads2;

public final class TaskCompletionRunnable implements Runnable {

  public final ExecutableFuture future;

  public final int index;

  public final ResultCollector task;

  public TaskCompletionRunnable(ResultCollector recentWorkerTask, ExecutableFuture future, int index) {
    this.task = recentWorkerTask;
    this.future = future;
    this.index = index;
  }

  @Override
  public final void run() {
    try {
      if (future.isCancelled()) {
        task.currentFuture = null;
        task.cancel(false);
      } else {
        task.completeTask(index, future);
      }
    } finally {
      // In finally, so the collector is released even if completeTask throws.
      ResultCollector.releaseTask(task, null);
    }
  }
}
