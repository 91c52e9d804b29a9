/*
 * Produces a SignalSet asynchronously: each deliver call submits a SignalSetCallable built from
 * this provider to the task runner and returns its future.
 */
package app.ads2;

import android.content.Context;

import java.util.Set;

/**
 * Delivers a SignalSet built from a set of names.
 */
public final class SetProvider implements Deliverable<SignalSet> {
  public final ListeningExecutor taskRunner;
  /**
   * context and names are kept for the callable, which receives this whole object.
   */
  public final Context context;
  public final Set<String> names;

  public SetProvider(ListeningExecutor taskRunner,
      Context context,
      Set<String> names) {
    this.taskRunner = taskRunner;
    this.context = context;
    this.names = names;
  }

  @Override
  public ExecutableFuture<SignalSet> deliver() {
    return taskRunner.submitCallable(new SignalSetCallable(this));
  }


}
