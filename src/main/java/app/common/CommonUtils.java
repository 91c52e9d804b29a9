package app.common;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.task.CallableRunnable;
import app.task.TaskBase;
import app.task.TaskImpl;

/** Runs a callable on an executor and gives its result, or its failure, as a task. */
public final class CommonUtils {
  public static <T> TaskBase<T> call(Executor executor, Callable<T> callable) {
    TaskImpl<T> task = new TaskImpl<>();
    executor.execute(new CallableRunnable(task, callable));
    return task;
  }
}
