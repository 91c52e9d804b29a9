/*
 * Casts the received object to IConsentListener and calls onConsent with the ConsentInfo stored at
 * construction; a RemoteException propagates to the caller.
 */
package app.ads2;

import android.os.RemoteException;

public final class RemoteResultDispatcher implements ResultCallback2 {
  public final ConsentInfo callback;

  @Override
  public final void onResult(Object iInterface) throws RemoteException {
    ((IConsentListener) iInterface).onConsent(callback);
  }

  public RemoteResultDispatcher(ConsentInfo callback) {
    this.callback = callback;
  }
}
