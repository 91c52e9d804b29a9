/*
 * Pairs an executor with an ErrorLogEntry, kept in the final field clock.
 */
package app.ads2;

import java.util.concurrent.Executor;

public class ExecutorScheduler {
  public final ErrorLogEntry clock;
  public final Executor executor;

  public ExecutorScheduler(Executor executor, ErrorLogEntry clock) {
    this.executor = executor;
    this.clock = clock;
  }
}
