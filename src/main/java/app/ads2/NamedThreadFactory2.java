/*
 * Creates threads whose names carry a counter starting at 1.
 */
package app.ads2;

import app.util.MiscUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A {@link ThreadFactory} for creating threads for SCION's executors. */
public final class NamedThreadFactory2  implements ThreadFactory {

  /**
   * getAndIncrement gives each new thread a distinct number even when several threads request one
   * at once.
   */
  public final AtomicInteger threadCount = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable r) {
    return new Thread(r, MiscUtils.buildStringWithInt(42, "AdWorker(SCION_TASK_EXECUTOR) #",threadCount.getAndIncrement()));
  }
}
