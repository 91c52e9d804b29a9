package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Makes the builder of native ad loaders (IAdService) for one ad unit.
 */
public final class AdServiceBuilder extends BaseLoaderTask {
    public final AdLoaderFactory factory;
    public final Context context;
    public final String adUnitId;
    public final MediaLoader adapterCreator;

    public AdServiceBuilder(AdLoaderFactory factory, Context context, String adUnitId, MediaLoader adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public Object loadFromService(AdLoaderService2 service) throws RemoteException {
        return service.createAppOpenAd(new Wrapper<>(context), adUnitId, adapterCreator, 203404000);
    }

    @Override
    public Object loadFallback() {
        AdLoaderFactory.sendNoAdsFallback(context, "native_ad");
        return new EmptyCallbackStub();
    }

    /** The tree holds no proxy for a builder in another process, so only one in this process is used. */
    @Override
    public Object loadDynamite() throws RemoteException {
        IBinder builder = ((IAdViewCreator) factory.requestConfig.getRemoteCreatorInstance(context))
                .createAdView(new Wrapper<>(context), adUnitId, adapterCreator, 203404000);
        return builder == null ? null
                : builder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }
}
