package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.wrapper.ContextWrapper;

public final class SignalSender implements ResultConsumer {
    public final Context context;
    public final String adUnitId;

    public SignalSender(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void accept(Resource resource) throws RemoteException {
        ContextWrapper resourceId = new ContextWrapper<Context>(this.context);
        String resourceName = this.context.getPackageName();
        resource.configure(resourceId, adUnitId, resourceName);
    }
}
