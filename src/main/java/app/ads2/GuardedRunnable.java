/*
 * Runs a ListenerEvent, then fails if the host has no listener.
 */
package app.ads2;

public final class GuardedRunnable implements Runnable {
  public final HandlerDispatcher2 host;
  public final ListenerEvent task;

  public GuardedRunnable(HandlerDispatcher2 host, ListenerEvent task) {
    this.host = host;
    this.task = task;
  }

  @Override
  public void run() {
    // The task always runs before the check, so it executes even when the listener is missing.
    // throw null raises NullPointerException.
    task.execute();
    if (host.listener == null) {
      throw null;
    }
  }
}
