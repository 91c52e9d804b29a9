package app.ads2;

import android.os.RemoteException;

public final class RemoteResultDispatcher implements ResultCallback2 {
  public final ConsentCallback callback;

  @Override
  public final void onResult(Object iInterface) throws RemoteException {
    ((IConsentListener) iInterface).onConsent(callback);
  }

  public RemoteResultDispatcher(ConsentCallback callback) {
    this.callback = callback;
  }
}
