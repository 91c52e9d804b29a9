/*
 * Consumer that registers an event listener on a Resource, passing this context wrapped in a
 * Wrapper, the stored ad unit id and the context's package name.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;


public final class SignalSender implements ResultConsumer {
    public final Context context;
    public final String adUnitId;

    public SignalSender(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void accept(Resource resource) throws RemoteException {
        Wrapper resourceId = new Wrapper<Context>(this.context);
        String resourceName = this.context.getPackageName();
        resource.setEventListener(resourceId, adUnitId, resourceName);
    }
}
