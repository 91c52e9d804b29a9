/*
 * Produces a ContentInfoAppender asynchronously by submitting a ContentInfoCallable, built from
 * this provider, to the task runner.
 */
package app.ads2;

import android.content.Context;

/**
 * Delivers a ContentInfoAppender computed on the task runner.
 */
public final class ListenableProvider implements Deliverable<ContentInfoAppender> {
  public final ListeningExecutor taskRunner;

  public ListenableProvider(Context context, ListeningExecutor taskRunner) {
    this.taskRunner = taskRunner;
  }

  @Override
  public ExecutableFuture<ContentInfoAppender> deliver() {
    // Each call submits a new task and returns its own future.
    return taskRunner.submitCallable(new ContentInfoCallable(this));
  }
}
