package ads.sdk;

import android.content.Context;
import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;
import app.ads2.AdLoader4;
import app.ads2.AdRequestBuilder3;

/**
 * Loads native ads through the loader an ad loader builder (IAdService) made; the listeners set on
 * that builder get the result.
 */
public final class AdLoader {
    public final Context context;
    public final AdLoader4 loader;

    public AdLoader(Context context, AdLoader4 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void loadAd(AdRequest request) {
        try {
            loader.loadAd(AdRequestBuilder3.buildRequest(context, request.spec));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
    }
}
