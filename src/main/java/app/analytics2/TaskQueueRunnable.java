/*
 * Runnable that adds one task to the upload controller's stop callbacks and then starts an upload.
 */
package app.analytics2;

import java.util.ArrayList;

public final class TaskQueueRunnable implements Runnable {
  public final UploadController queue;
  public final Runnable task;

  @Override
  public final void run() {
    this.queue.upgradeStorageVersion();
    UploadController queue = this.queue;
    Runnable task = this.task;
    queue.assertServiceInitialized();
    // The list is created on first use, and the task is added before upload runs.
    if (queue.stopCallbacks == null) {
      queue.stopCallbacks = new ArrayList<>();
    }
    queue.stopCallbacks.add(task);
    this.queue.upload();
  }

  public TaskQueueRunnable(UploadController queue, Runnable task) {
    this.queue = queue;
    this.task = task;
  }
}
