/*
 * Loader task that obtains a search ad manager in one of three ways: from a remote
 * AdLoaderService2, through the loader's settings, or, as a fallback, as a lightweight stub after
 * a no-ads report tagged "search".
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.ads2.Wrapper;

public final class SearchRequest extends BaseLoaderTask {
    public final AdLoaderFactory loader;
    public final Context context;
    public final AdSizeSpec request;
    public final String unitId;

    public SearchRequest(AdLoaderFactory adLoaderFactory, Context context, AdSizeSpec adRequestParcel, String str) {
        this.loader = adLoaderFactory;
        this.context = context;
        this.request = adRequestParcel;
        this.unitId = str;
    }

    @Override
    public final Object loadFromService(AdLoaderService2 service) throws RemoteException {
        // The context is passed inside a Wrapper, together with the request, the unit id and a
        // fixed integer.
        return service.createAdManager(new Wrapper<>(this.context), this.request, this.unitId, 203404000);
    }

    @Override
    public final Object loadFallback() {
        AdLoaderFactory.sendNoAdsFallback(this.context, "search");
        return new LightweightAdManagerStub();
    }

    @Override
    public final Object loadDynamite() throws RemoteException {
        // The dynamite path passes null and the constant 3 along with the context, request and
        // unit id.
        return this.loader.settings.createInterstitialAd(this.context, this.request, this.unitId, null, 3);
    }
}
