/*
 * Adapts success, failure and error callbacks onto the listener held in a ListenerHolder,
 * forwarding each one as a notification.
 */
package app.ads2;

import android.os.RemoteException;

public final class ForwardingCallback3 extends RtbCallbackStub {
    /**
     * Must hold a non-null listener before any callback arrives, because every method dereferences
     * it directly.
     */
    public ListenerHolder<AdLoaderService, ForwardingCallback> callbacks;

    public ForwardingCallback3(RewardedRtbAdLoader loader, ListenerHolder<AdLoaderService, ForwardingCallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onSuccess() throws RemoteException {
        this.callbacks.listener.notifySwitched();
    }

    @Override
    public final void onFailure(String message) throws RemoteException {
        // The failure text is forwarded with a fixed code of 0.
        this.callbacks.listener.notifyMessage(0, message);
    }

    @Override
    public final void onError(AdError2 error) throws RemoteException {
        this.callbacks.listener.notifyUpdate(error);
    }
}
