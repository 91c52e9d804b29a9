package app.ads2;

import android.content.Context;
import android.os.Bundle;

public final class JsEngineFactoryHolder implements Provider3 {
    public final Provider4<Bundle> bundleProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<SdkVersionInfo> sdkVersionInfoProvider;

    public JsEngineFactoryHolder(Provider4<Bundle> bundleProvider, Provider4<Context> contextProvider, Provider4<SdkVersionInfo> sdkVersionInfoProvider) {
        this.bundleProvider = bundleProvider;
        this.contextProvider = contextProvider;
        this.sdkVersionInfoProvider = sdkVersionInfoProvider;
    }

    @Override
    public final Object get() {
        // JsEngineFactory's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("JsEngineFactory is not built from these bindings");
    }
}
