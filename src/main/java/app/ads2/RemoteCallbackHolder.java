/*
 * Forwards consent data to a remote listener that may be set later; until delegateRef holds one,
 * the data is dropped.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RemoteCallbackHolder implements RemoteDataListener {
    /**
     * An AtomicReference lets another thread set or clear the listener without locking.
     */
    public final AtomicReference<IConsentListener> delegateRef = new AtomicReference<>();

    @Override
    public final void onRemoteData(ConsentInfo remoteData) {
        IConsentListener callback = this.delegateRef.get();
        if (callback != null) {
            try {
                callback.onConsent(remoteData);
            } catch (RemoteException e) {
                // A failed remote call is logged, and that data is lost.
                Preconditions.AdLogger.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
