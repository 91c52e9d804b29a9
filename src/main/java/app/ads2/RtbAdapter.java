/*
 * Loads native ads for bidding requests in two steps. prepare hands the app id, ad unit, placement
 * and config content to the remote loader service. load checks the allowed formats and then
 * fetches the ad through the native bridge, linking the listener to the result's delegate.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.wrapper.Box;

public final class RtbAdapter implements AdLoader {

    public final Context context;
    public final NativeBridge nativeBridge;
    public INativeAd adListener;

    public RtbAdapter(Context context, NativeBridge nativeBridge) {
        this.context = context;
        this.nativeBridge = nativeBridge;
    }

    @Override
    public final void prepare(LinkEvent linkEvent, AdConfiguration request, ListenerHolder listener)
            throws WrappedException {
        // Both calls go to the same adapter object; a RemoteException from either is rethrown
        // wrapped.
        try {
            ((AdLoaderService) listener.adapter).setAppId(request.appId);
            AdLoaderService adLoader = (AdLoaderService) listener.adapter;
            adLoader.loadNativeAd(
                    request.adUnitId,
                    request.placement.toString(),
                    linkEvent.info.config.content,
                    new Box<>(context),
                    new CallbackAdapter(this, listener, null),
                    (RemoteCallbacks) listener.listener);
        } catch (RemoteException e) {
            throw new WrappedException(e);
        }
    }

    @Override
    public final Object load(LinkEvent linkEvent, AdConfiguration config, ListenerHolder listener)
            throws WrappedException, ErrorResponse2 {
        // The config must list format "6", and the current listener's format id must be listed
        // too. For example, allowed ["6"] with listener format 3 passes this check but fails the
        // next with INTERNAL_ERROR.
        if (!linkEvent.info.config.allowedFormats.contains(Integer.toString(6))) {
            throw new ErrorResponse2(AdErrorCode.INVALID_REQUEST, "Unified must be used for RTB.");
        }
        PrimarySource sourceHolder = PrimarySource.of(adListener);

        String format = Integer.toString(sourceHolder.getFormatId());
        if (!linkEvent.info.config.allowedFormats.contains(format)) {
            throw new ErrorResponse2(
                    AdErrorCode.INTERNAL_ERROR, "No corresponding native ad listener");
        }

        AdapterRequest adapterRequest = new AdapterRequest(
                linkEvent,
                config,
                listener.listenerId);
        AdResult result =
                nativeBridge.load(adapterRequest, new SourceModule(sourceHolder), new AdResponseHolder(null, null, adListener));
        ((DelegatingListener) listener.listener).setDelegate(result.getDelegate());
        return result.getResult();
    }
}
