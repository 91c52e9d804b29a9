package app.ads2;

import android.content.Context;
import app.ads2.Preconditions.ErrorSource;

public final class ThrottlerSetup implements Provider3 {
    public final Provider4<FlowHolder> flowProvider;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<String> userId;
    public final Provider4 userAgent;
    public final Provider4<Context> contextProvider;
    public final Provider4<TouchEventTracker> throttler;
    public final Provider4<ErrorSource> errorSource;
    public final Provider4 configSource;

    public ThrottlerSetup(Provider4<FlowHolder> flowProvider, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<String> userId, Provider4 userAgent, Provider4<Context> contextProvider, Provider4<TouchEventTracker> throttler, Provider4<ErrorSource> errorSource, Provider4 configSource) {
        this.flowProvider = flowProvider;
        this.sdkVersionInfo = sdkVersionInfo;
        this.userId = userId;
        this.userAgent = userAgent;
        this.contextProvider = contextProvider;
        this.throttler = throttler;
        this.errorSource = errorSource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        // BannerProvider's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("BannerProvider is not built from these bindings");
    }

    public static ThrottlerSetup create(Provider4<FlowHolder> flowProvider, Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<String> userId, Provider4 userAgent, Provider4<Context> contextProvider, Provider4<TouchEventTracker> throttler, Provider4<ErrorSource> errorSource, Provider4 configSource) {
        return new ThrottlerSetup(flowProvider, sdkVersionInfo, userId, userAgent, contextProvider, throttler, errorSource, configSource);
    }
}
