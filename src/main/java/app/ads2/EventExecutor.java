/*
 * Carries one Executor, set at construction and exposed as a final field.
 */
package app.ads2;

import java.util.concurrent.Executor;

public class EventExecutor {
  public final Executor executor;

  public EventExecutor(Executor executor) {
    this.executor = executor;
  }
}
