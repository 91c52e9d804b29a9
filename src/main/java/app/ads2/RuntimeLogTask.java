/*
 * Elapsed time comes from the prefsStore clock, so startTime must come from that same clock; for
 * example, 1000 then 1250 logs "= 250".
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;
import app.util.MiscUtils;

/** Logs the runtime of a signal. */
public final class RuntimeLogTask implements Runnable {

    public final Deliverable target;
    public final long startTime;

    public RuntimeLogTask(Deliverable target, long startTime) {
      this.target = target;
      this.startTime = startTime;
    }

    @Override
    public final void run() {
      String signalName = (target.getClass().getCanonicalName());
      long timeSpent = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis() - startTime;
      // The builder is sized in advance from the class name's length plus 40.
      int capacity = MiscUtils.stringLengthPlus(signalName, 40);
      AdLogger.debug(
          new StringBuilder(capacity).append("Signal runtime : ").append(signalName).append(" = ")
              .append(timeSpent).toString());
    }
  }
