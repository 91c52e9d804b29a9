package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.task.DirectExecutor;

/** The executors the SDK code runs its work on. */
public final class Executors2 {

  /** Background work: a pool of worker threads that exits when idle. */
  public static final DelegatingScheduledExecutor executor = pool("AdWorker", 4);

  /** Disk and network reads, on their own pool so they don't hold up the background work. */
  public static final DelegatingScheduledExecutor ioExecutor = pool("AdIO", 2);

  /** Delayed and timed work (timeouts). */
  public static final DelegatingScheduledExecutor scheduler = pool("AdScheduler", 1);

  /** Runs each task at once on the calling thread. */
  public static final Executor directExecutor = new DirectExecutor();

  /** Posts each task to the main thread. */
  public static final Executor mainExecutor = new MainThreadExecutor(new Handler(Looper.getMainLooper()));

  private Executors2() {}

  private static DelegatingScheduledExecutor pool(String name, int threads) {
    AtomicInteger count = new AtomicInteger();
    ThreadFactory factory = runnable -> {
      Thread thread = new Thread(runnable, name + " #" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    };
    ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(threads, factory);
    pool.setKeepAliveTime(10, TimeUnit.SECONDS);
    pool.allowCoreThreadTimeOut(true);
    return new DelegatingScheduledExecutor(pool);
  }
}
