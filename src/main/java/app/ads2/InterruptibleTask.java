package app.ads2;

/**
 * The work of a task future: run computes once on the running thread (unless the future is
 * already done) and hands the result or failure to afterDone; interruptTask interrupts that thread.
 */
public abstract class InterruptibleTask<T> implements Runnable {

  private volatile Thread runner;

  @Override
  public final void run() {
    if (delegateIsDone()) {
      return;
    }
    runner = Thread.currentThread();
    T result = null;
    Throwable error = null;
    try {
      result = compute();
    } catch (Throwable t) {
      error = t;
    } finally {
      runner = null;
    }
    afterDone(result, error);
  }

  public final void interruptTask() {
    Thread thread = runner;
    if (thread != null) {
      thread.interrupt();
    }
  }

  public abstract boolean delegateIsDone();

  public abstract T compute() throws Exception;

  public abstract void afterDone(T result, Throwable error);

  public abstract String pendingToString();

  @Override
  public final String toString() {
    Thread thread = runner;
    return (thread != null ? "running=[RUNNING ON " + thread.getName() + "], " : "running=[NOT STARTED YET], ") + pendingToString();
  }
}
