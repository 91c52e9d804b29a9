package app.ads2;

import android.content.Context;

/**
 * The ad size signal of a request: built (by AdSizeInfoMapper) from the request's size, the
 * screen and the app.
 */
public final class AsyncMapProvider {
    public final FutureProvider<AdSignal> executor;
    public final AdRequestConfig2 adRequest;
    public final Context context;
    public final ErrorLogEntry settings;

    public AsyncMapProvider(FutureProvider<AdSignal> executor, AdRequestConfig2 adRequest, Context context,
            ErrorLogEntry settings) {
        this.executor = executor;
        this.adRequest = adRequest;
        this.context = context;
        this.settings = settings;
    }
}
