/*
 * Forwards each received string to a remote stub, logging a RemoteException instead of propagating
 * it.
 */
package app.ads2;

import android.os.RemoteException;

import app.callback.StringCallback;
import app.ads2.Preconditions.AdLogger;

public final class RemoteStringListener implements StringCallback<Object, Object> {

    public final RemoteStub remote;

    @Override
    public void onString(String msg) {

        try {
            remote.send(msg);
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
    }

    /**
     * Only the stub is stored; the callbacks argument is not kept.
     */
    public RemoteStringListener(RemoteStub stub, RemoteCallbacks callbacks) {
        remote = stub;
    }
}
