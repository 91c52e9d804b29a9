package app.ads2;

import android.content.Context;

public final class ReporterLoadedListenerFactory implements Provider3 {
    public final NativeAdViewBinder viewBinderModule;
    public final Provider4<Context> contextProvider;
    public final Provider4 versionInfoProvider;
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 reportConfigProvider;

    public ReporterLoadedListenerFactory(NativeAdViewBinder viewBinderModule, Provider4<Context> contextProvider, Provider4 versionInfoProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 reportConfigProvider) {
        this.viewBinderModule = viewBinderModule;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.reportConfigProvider = reportConfigProvider;
    }

    @Override
    public final Object get() {
        // The listener this binding carries is made by a module method the tree does not have
        throw new UnsupportedOperationException("The reporter loaded listener is not available");
    }
}
