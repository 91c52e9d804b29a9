package app.ads2;

import java.util.concurrent.Callable;

/** Runs a {@link ThrowingRunnable2} as a task of the chain: the task's result is null. */
public final class ThrowingRunnableAdapter implements Callable<Object> {
  public final ThrowingRunnable2 runnable;

  public ThrowingRunnableAdapter(ThrowingRunnable2 runnable) {
    this.runnable = runnable;
  }

  @Override
  public final Object call() throws Exception {
    runnable.run();
    return null;
  }
}
