/*
 * Passes a stored ConsentInfo to the IConsentListener it is handed; any other type of item fails
 * the cast.
 */
package app.ads2;

import android.os.RemoteException;

public final class ConsumerWrapper implements ResultCallback2 {

    public final ConsentInfo value;

    public ConsumerWrapper(ConsentInfo consentPayload) {
      this.value = consentPayload;
    }

    @Override
    public final void onResult(Object item) throws RemoteException {
      ConsentInfo value = this.value;
      ((IConsentListener) item).onConsent(value);
    }
  }
