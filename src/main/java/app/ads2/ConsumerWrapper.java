package app.ads2;

import android.os.RemoteException;

public final class ConsumerWrapper implements ResultCallback2 {

    public final ConsentPayload value;

    public ConsumerWrapper(ConsentPayload consentPayload) {
      this.value = consentPayload;
    }

    @Override
    public final void onResult(Object item) throws RemoteException {
      ConsentPayload value = this.value;
      ((IConsentListener) item).onConsent(value);
    }
  }
