/*
 * Consumer that ends ad unit exposure on each resource it receives, passing the stored message. A
 * RemoteException propagates to the caller.
 */
package app.ads2;

import android.os.RemoteException;

public final class StringMessageSender implements ResultConsumer {
    public final String message;

    @Override
    public final void accept(Resource resource) throws RemoteException {
        resource.endAdUnitExposure(this.message);
    }

    public StringMessageSender(String message) {
        this.message = message;
    }
}
