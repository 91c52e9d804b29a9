/*
 * Forwards the fixed message to Resource.beginAdUnitExposure on each accept call; a
 * RemoteException from that call reaches the caller.
 */
package app.ads2;

import android.os.RemoteException;

public final class ListenerCallback implements ResultConsumer {
    public final String message;

    public ListenerCallback(String str) {
        this.message = str;
    }

    @Override
    public final void accept(Resource resource) throws RemoteException {
        resource.beginAdUnitExposure(this.message);
    }
}
