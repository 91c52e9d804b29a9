/*
 * Every executor method forwards to the one service given at construction. Tasks therefore run on
 * that service's threads, and shutdown, termination and waiting all reflect its state. Shutting
 * this executor down shuts the delegate itself down.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** A listening executor that runs its tasks, and is shut down, through another executor service. */
public class ForwardingListeningExecutor extends ListenableExecutor {
  public final ExecutorService delegateService;

  public ForwardingListeningExecutor(ExecutorService delegate) {
    // A null delegate is rejected at once, not on the first task.
    if (delegate == null) {
      throw new NullPointerException();
    }
    this.delegateService = delegate;
  }

  @Override
  public final void execute(Runnable command) {
    delegateService.execute(command);
  }

  @Override
  public final void shutdown() {
    delegateService.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    // Returns the delegate's list of tasks that never started.
    return delegateService.shutdownNow();
  }

  @Override
  public final boolean isShutdown() {
    return delegateService.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegateService.isTerminated();
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegateService.awaitTermination(timeout, unit);
  }
}
