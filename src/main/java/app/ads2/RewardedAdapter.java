/*
 * Passes the forwarding callback's start, reward and load events on to every listener in one
 * registry. Reward data that arrives as a cache service object is first turned into a
 * RewardItemParcel. Everything else is left to the superclass.
 */
package app.ads2;

import android.os.RemoteException;

public class RewardedAdapter extends ForwardingCallback {
    public AdListenerRegistry listener;

    public RewardedAdapter(
            ContextHolder context,
            SignalListenerSet signals,
            EventSink events,
            PageSink pages,
            LoaderHolder loader,
            AppEventDispatcher appEvents,
            CallbackDispatcher callbacks,
            LifecycleDispatcher lifecycle,
            AdListenerRegistry listener,
            AdOptions requestConfig) {
        // Arguments reach the superclass in its own order, which differs from this constructor's:
        // lifecycle precedes callbacks and the loader comes last.
        super(
                context,
                signals,
                events,
                pages,
                appEvents,
                lifecycle,
                callbacks,
                requestConfig,
                loader);
        this.listener = listener;
    }

    @Override
    public final void notifyStarted() {
        this.listener.broadcastStart();
    }

    @Override
    public final void notifyBundle(RewardItemParcel data) {
        this.listener.broadcast(data);
    }

    @Override
    public final void notifyData(TypedCacheService data) throws RemoteException {
        // The parcel is built from the data's type and version.
        this.listener.broadcast(new RewardItemParcel(data.getType(), data.getVersion()));
    }

    @Override
    public final void notifyReady() {
        this.listener.notifyEach(
                (ThrowingListener<ExternalSignalListener>) ExternalSignalListener::onAdLoaded);
    }

    /**
     * Queued and ready both report onAdLoaded to each listener.
     */
    @Override
    public final void notifyQueued() throws RemoteException {
        this.listener.notifyEach(
                (ThrowingListener<ExternalSignalListener>) ExternalSignalListener::onAdLoaded);
    }
}
