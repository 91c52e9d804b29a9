package app.ads2;

import android.content.Context;

import java.io.IOException;

import app.identifier.AdIdClient;
import app.ads2.Preconditions.AdLogger;
import app.services.ServiceException;

public final class AdvertisingIdTask implements Runnable {

    public final Context context;
    public final ListenableSettableFuture callback;

    @Override
    public final void run() {
        try {
            AdIdClient.IdentifierInfo info = AdIdClient.getAdvertisingIdInfo(this.context);
            callback.set(info);
        } catch (IOException | IllegalStateException | ServiceException e) {
            callback.setException(e);
            AdLogger.logError("Exception while getting advertising Id info", e);
        }
    }

    public AdvertisingIdTask(Context context, ListenableSettableFuture callback) {
        this.context = context;
        this.callback = callback;
    }
}
