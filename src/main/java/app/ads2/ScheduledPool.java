package app.ads2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledPool extends ScheduledThreadPoolExecutor {

  public ScheduledPool(ThreadFactory threadFactory) {
    super(3, threadFactory);
  }

  @Override
  public final void execute(Runnable command) {
    // the shared hook is read but not used here
    ExecutionHook hook = ExecutionHooks.current;
    super.execute(command);
  }

}
