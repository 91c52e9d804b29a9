/*
 * Provider that makes a new AdViewSession on every get call from a context, a Dispatcher2, a
 * request config and a view binder.
 */
package app.ads2;

import android.content.Context;

/**
 * Factory for creating AdViewSession objects.
 *
 */
public final class AdViewSessionFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4<Dispatcher2> uidProvider;
    public final Provider4<AdRequestConfig2> requestProvider;
    public final Provider4<ViewBinder> loaderProvider;

    public AdViewSessionFactory(
            Provider4<Context> contextProvider,
            Provider4<Dispatcher2> uidProvider,
            Provider4<AdRequestConfig2> requestProvider,
            Provider4<ViewBinder> loaderProvider) {
        this.contextProvider = contextProvider;
        this.uidProvider = uidProvider;
        this.requestProvider = requestProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        Dispatcher2 uid = uidProvider.get();
        AdRequestConfig2 request = requestProvider.get();
        ViewBinder loader = loaderProvider.get();

        return new AdViewSession(context, uid, request, loader);
    }
}
