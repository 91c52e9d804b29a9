/*
 * Runnable that tells the manager stub's ad listener that loading failed, passing code 1, and logs
 * a RemoteException instead of letting it escape.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;

public final class AdFailedNotifier implements Runnable {
    public final LightweightAdManagerStub listener;

    public AdFailedNotifier(LightweightAdManagerStub managerStub) {
        this.listener = managerStub;
    }

    @Override
    public final void run() {
        // When no listener has been set on the stub, the run does nothing.
        if (this.listener.adListener != null) {
            try {
                this.listener.adListener.onAdFailedToLoad(1);
            } catch (RemoteException e) {
                AdLogger.logError("Could not notify onAdFailedToLoad event.", e);
            }
        }
    }
}
