/*
 * Runnable that tells the host's dispatcher an ad has loaded, passing the ad manager from the load
 * state's provider and the state's context in a Wrapper. If the host has no dispatcher, it does
 * nothing. A RemoteException from the call is logged and not rethrown.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

/**
 * Task to notify host that an ad is loaded.
 */
public final class AdLoadNotifier implements Runnable {

    public final AdLoadState state;

    public AdLoadNotifier(AdLoadState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        AdLoadState state = this.state;
        Dispatcher dispatcher = state.host.dispatcher;
        if (dispatcher != null) {
            try {
                AdManagerInterface adManager = state.adManagerProvider.get();
                Context context = state.context;
                dispatcher.dispatch(adManager, new Wrapper<>(context));
            } catch (RemoteException e) {
                Preconditions.AdLogger.logError("RemoteException when notifyAdLoad is called", e);
            }
        }
    }
}
