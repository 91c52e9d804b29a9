/*
 * Runnable that calls destroy() on the stored target when run, catching a RemoteException and
 * logging it under message #007 instead of letting it escape.
 */
package app.ads2;

import android.os.RemoteException;

/**
 * Destroys the target, logging remote failures.
 */
public final class DestroyTask implements Runnable {

  public final Destroyable target;

  public DestroyTask(Destroyable target) {
    this.target = target;
  }

  @Override
  public final void run() {
    Destroyable target = this.target;
    if (target != null) {
      try {
        target.destroy();
      } catch (RemoteException e) {
        Preconditions.AdLogger.logError("#007 Could not call remote method.", e);
      }
    } else {
      throw null;
    }
  }
}
