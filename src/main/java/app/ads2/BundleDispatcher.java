/*
 * Carries a tag and a Bundle until accept applies both to a Resource through setUserProperty; a
 * RemoteException from that call propagates to the caller.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleDispatcher implements ResultConsumer {
    public final String tag;
    public final Bundle extras;

    public BundleDispatcher(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    @Override
    public final void accept(Resource resource) throws RemoteException {
        resource.setUserProperty("", this.tag, this.extras);
    }
}
