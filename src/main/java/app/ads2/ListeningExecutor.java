package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListeningExecutor extends ExecutorService {

  /**
   * Submits a Runnable for execution.
   *
   * @param task The Runnable to execute.
   * @return An {@link ExecutableFuture} for the task's completion.
   */
  ExecutableFuture<?> submitRunnable(Runnable task);

  /**
   * Submits a Callable for execution.
   *
   * @param task The Callable to execute.
   * @return An {@link ExecutableFuture} for the Callable's result.
   */
  <T> ExecutableFuture<T> submitCallable(Callable<T> task);
}
