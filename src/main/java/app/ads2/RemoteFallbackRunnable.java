/*
 * Offers a fallback Runnable to a remote handler wrapped in a Wrapper. The fallback runs here when
 * the handler returns false or the binder call throws RemoteException, and does not run here when
 * the handler accepts it.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Wrapper;

public final class RemoteFallbackRunnable implements Runnable {
    public final RunnableAdPresenter service;
    public final Runnable fallback;

    @Override
    public final void run() {
        final RunnableAdPresenter service = this.service;
        final Runnable fallback = this.fallback;

        if (service == null) {
            // Throwing null raises a NullPointerException when no service was given.
            throw null;
        }

        try {
            if (!service.adPresenterConfig.handleRequest(new Wrapper<>(fallback))) {
                fallback.run();
            }
        } catch (RemoteException e) {
            fallback.run();
        }
    }

    public RemoteFallbackRunnable(RunnableAdPresenter service, Runnable fallback) {
        this.service = service;
        this.fallback = fallback;
    }
}
