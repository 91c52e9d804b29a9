/*
 * Drives a mediation adapter through a remote proxy. prepare asks the adapter to load directly and
 * picks the call by ad type. load builds a provider from loaderFactory, wires its listener and
 * delegate into the holder, and returns its result. Both methods cast the holder's adapter to
 * RemoteProxy, so a holder of another type fails with ClassCastException, which prepare logs and
 * load lets propagate.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

import app.ads2.Preconditions.AdLogger;
import wrapper.ObjectHolder;

public final class AdapterAdLoader implements AdLoader<ListenerHolder> {
    public final Context context;
    public final Executor executor;
    public final ProviderSpec<AdapterRequest> loaderFactory;

    public AdapterAdLoader(Context context, Executor executor, ProviderSpec<AdapterRequest> loaderFactory) {
        this.context = context;
        this.executor = executor;
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final void prepare(LinkEvent linkEvent, AdConfiguration adRequest, ListenerHolder listenerHolder) throws RemoteException {
        try {
            AdLoadOptions requestConfig = linkEvent.requestInfo.config;
            // Ad type code 3 goes through the adapter's second load call
            if (requestConfig.adType.value == 3) {
                RemoteProxy adapter = (RemoteProxy) listenerHolder.adapter;
                AdRequestParcel parcel = requestConfig.parcel;
                String adUnit = adRequest.adUnit.toString();
                RemoteCallbacks callbacks = (RemoteCallbacks) listenerHolder.listener;
                try {
                    // The context is wrapped in an ObjectHolder before it is passed to the
                    // adapter, and any Throwable from the call is rewrapped as a RemoteException.
                    adapter.remoteAdapter.loadRewardedAd(new ObjectHolder<>(context), parcel, adUnit, callbacks);
                } catch (Throwable e) {
                    throw new RemoteException(e);
                }
            } else {
                RemoteProxy adapter = (RemoteProxy) listenerHolder.adapter;
                AdRequestParcel parcel = requestConfig.parcel;
                String adUnit = adRequest.adUnit.toString();
                RemoteCallbacks callbacks = (RemoteCallbacks) listenerHolder.listener;
                try {
                    adapter.remoteAdapter.loadAd(new ObjectHolder<>(context), parcel, adUnit, callbacks);
                } catch (Throwable e) {
                    throw new RemoteException(e);
                }
            }
        } catch (Exception e) {
            // Exceptions that reach this catch are logged with the listener id and not rethrown,
            // so prepare returns normally after a failed load.
            AdLogger.logError("Fail to load ad from adapter " + listenerHolder.listenerId, e);
        }
    }

    @Override
    public final Object load(LinkEvent queryRequest, AdConfiguration adRequest, ListenerHolder holder) throws RemoteException, ErrorResponse {
        // The listener id goes in as the third AdapterRequest argument; when it is null, the
        // request falls back to its default adapter class name.
        AdapterLoadResult loader = loaderFactory.createProvider(new AdapterRequest(queryRequest, adRequest,
                holder.listenerId), new NativeAdView(new Initializer(holder)));
        // The DelegateListener runs on the injected executor. The holder's ForwardingCallback then
        // gets its delegate from the loader's snapshot provider, so this cast requires the loader
        // to be an AdapterLoadComponent.
        loader.getListeners().addListener(new DelegateListener((RemoteProxy) holder.adapter), executor);
        ((ForwardingCallback) holder.listener).setDelegate((AdapterDelegate) ((AdapterLoadComponent) loader).snapshotProvider.get());
        return loader.getResult();
    }
}
