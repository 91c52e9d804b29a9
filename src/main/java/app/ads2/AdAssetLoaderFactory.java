package app.ads2;

import android.content.Context;

public final class AdAssetLoaderFactory implements Provider3 {
    public final Provider4<Context> contextProvider;
    public final Provider4 displayMetricsProvider;
    public final Provider4 reportConfigProvider;
    public final Provider4<ViewBinder> viewBinderProvider;

    public AdAssetLoaderFactory(Provider4<Context> contextProvider, Provider4 displayMetricsProvider, Provider4 reportConfigProvider, Provider4<ViewBinder> viewBinderProvider) {
        this.contextProvider = contextProvider;
        this.displayMetricsProvider = displayMetricsProvider;
        this.reportConfigProvider = reportConfigProvider;
        this.viewBinderProvider = viewBinderProvider;
    }

    @Override
    public final Object get() {
        return new AdAssetLoader(contextProvider.get(), displayMetricsProvider.get(), reportConfigProvider.get(), viewBinderProvider.get());
    }
}
