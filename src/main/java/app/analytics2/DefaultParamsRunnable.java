/*
 * Forwards a bundle of default event parameters and a SessionInfo to the host's remote measurement
 * service through setConsent. It logs an error instead when no service is connected or the remote
 * call fails.
 */
package app.analytics2;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A runnable sending default event parameters to the remote service.
 */
public final class DefaultParamsRunnable implements Runnable {

    public final EventDispatcher host;
    public final Bundle defaultParams;
    public final SessionInfo callback;

    public DefaultParamsRunnable(EventDispatcher host, Bundle message, SessionInfo callback) {
        this.host = host;
        this.defaultParams = message;
        this.callback = callback;
    }

    @Override
    public final void run() {
        EventDispatcher host = this.host;
        Bundle message = this.defaultParams;
        SessionInfo callback = this.callback;
        RemoteMeasurementService service = host.remoteService;

        // With no service the bundle is dropped after logging; this runnable does not try again.
        if (service == null) {
            host.getLogger().errorLogger.log("Failed to send default event parameters to service");
            return;
        }
        try {
            // A RemoteException from the remote call is logged rather than thrown out of run().
            service.setConsent(message, callback);
        } catch (RemoteException e) {
            host.getLogger().errorLogger.logWithArg("Failed to send default event parameters to service", e);
        }
    }
}
