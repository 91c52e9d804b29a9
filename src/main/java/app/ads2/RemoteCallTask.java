/*
 * Component that, on initialization, tells a remote callback it has finished, but only while the
 * session has an active value.
 */
package app.ads2;

import android.os.RemoteException;

import app.analytics.BaseComponent;
import app.ads2.Preconditions.AdLogger;

public final class RemoteCallTask extends BaseComponent {
    public final RemoteSession session;
    public final RemoteTaskCallback remoteCall;

    public RemoteCallTask(RemoteSession session, RemoteTaskCallback remoteCall) {
        this.session = session;
        this.remoteCall = remoteCall;
    }

    @Override
    public final void onInitialize() {
        if (this.session.active != null) {
            try {
                this.remoteCall.notifyFinished();
            } catch (RemoteException e) {
                // A RemoteException from the binder call is logged rather than rethrown, so
                // initialization still completes.
                AdLogger.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
