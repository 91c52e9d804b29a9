/*
 * When run, converts the callback with toParcel and delivers it to the wrapped remote adapter. A
 * RemoteException from that remote call is caught and logged with an error message instead of
 * being passed to the thread running it.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads3.AdResultCallback;

public final class RemoteCallRunnable implements Runnable {
  public final MediationAdapterWrapper remote;
  public final AdResultCallback callback;

  public RemoteCallRunnable(final MediationAdapterWrapper remote, final AdResultCallback callback) {
    this.remote = remote;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      remote.adapter.deliver(Preconditions.AdLogger.toParcel(callback));
    } catch (final RemoteException e) {
      Preconditions.AdLogger.logError("#007 Could not call remote method.", e);
    }
  }
}
