package app.ads2;

import java.util.concurrent.Executor;

/** An executor that hands its tasks to the one it holds. */
public final class TaskExecutor implements Executor {
  public final Executor executor;

  public TaskExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void execute(Runnable task) {
    executor.execute(task);
  }
}
