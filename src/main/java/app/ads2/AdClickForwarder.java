/*
 * Holds one replaceable remote callback and, on dismiss, tells it that work is complete. Both
 * methods synchronize on the instance, so dismiss sees either the old listener or the new one,
 * never a torn update.
 */
package app.ads2;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class AdClickForwarder implements Teardownable {
    @GuardedBy("this")
    public RemoteCallback listener;

    @Override
    public final synchronized void dismiss() {
        // With no listener set, dismiss does nothing.
        if (this.listener != null) {
            try {
                this.listener.notifyComplete();
            } catch (RemoteException e) {
                // A failed remote call is logged and swallowed, so dismiss never throws
                // RemoteException.
                Preconditions.AdLogger.logError("Remote Exception at onAdClicked.", e);
            }
        }
    }

    public final synchronized void setListener(RemoteCallback iAppEventListener) {
        this.listener = iAppEventListener;
    }
}
