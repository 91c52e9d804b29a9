/*
 * A loader that never loads. Each request logs a warning that current Google Play services is
 * required. It then posts a task to the main-thread handler, and that task reports error code 1 to
 * the builder's callback handler if one is set.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;

/**
 * The loader of the lightweight builder (EmptyCallbackStub): without Google Play services it loads
 * nothing and tells the builder's listener that the load failed (code 1).
 */
public final class EmptyAdLoader extends AdLoaderStub {
    public final EmptyCallbackStub builder;

    public EmptyAdLoader(EmptyCallbackStub builder, Object unused) {
        this.builder = builder;
    }

    @Override
    public void loadAd(AdRequestParcel2 request) {
        // A single load is treated as a batch of one, so both entry points share the same failure
        // path.
        loadAds(request, 1);
    }

    @Override
    public void loadAds(AdRequestParcel2 request, int count) {
        AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is posted rather than called, so it runs on the main thread after loadAds
        // returns. callbackHandler is read when the task runs, not when it is posted.
        DeviceInfoProvider.handler.post(() -> {
            if (builder.callbackHandler != null) {
                try {
                    builder.callbackHandler.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    AdLogger.logError("Could not notify onAdFailedToLoad event.", e);
                }
            }
        });
    }

    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public String getAdapterClassName() {
        return null;
    }
}
