package app.ads2;

import java.util.concurrent.Executor;

public final class ProvidedInfoProvider {
    public final Executor executor;
    public final AdRequestConfig2 adRequestConfig2;
    public final SdkVersionInfo sdkVersionInfo;

    public ProvidedInfoProvider(Executor executor, AdRequestConfig2 adRequestConfig2, SdkVersionInfo sdkVersionInfo) {
        this.executor = executor;
        this.adRequestConfig2 = adRequestConfig2;
        this.sdkVersionInfo = sdkVersionInfo;
    }
}
