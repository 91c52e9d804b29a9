package app.ads2;

/**
 * Runnable that hands a task to the owner's handler.
 */
public final class DispatchTask implements Runnable {
  public final DispatchOwner owner;
  public final AdError2 task;

  public DispatchTask(DispatchOwner dispatch, AdError2 task) {
    this.owner = dispatch;
    this.task = task;
  }

  /**
   * The handler gets the task on whatever thread runs this Runnable.
   */
  @Override public void run() {
    owner.lock.executor.handler.dispatch(task);
  }
}
