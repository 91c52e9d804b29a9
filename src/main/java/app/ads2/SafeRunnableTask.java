/*
 * Wraps a Runnable as a future whose run() executes it. On failure the future is set to the
 * exception, which is reported and then rethrown inside a RuntimeException.
 */
package app.ads2;

public final class SafeRunnableTask extends BaseFuture.Trusted<Void> implements Runnable {

  public final Runnable task;

  public SafeRunnableTask(Runnable runnable) {
    if (runnable == null) {
      throw null;
    } else {
      this.task = runnable;
      return;
    }
  }

  @Override
  public void run() {
    try {
      task.run();
    } catch (Throwable throwable) {
      setException(throwable);
      ThrowableHelper.report(throwable);
      throw new RuntimeException(throwable);
    }
  }
}
