package app.ads2;

import java.util.concurrent.Executor;

public final class ProvidedInfoFactory implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<AdRequestConfig2> adRequestConfig2Provider;
    public final Provider4<SdkVersionInfo> sdkVersionInfoProvider;

    public ProvidedInfoFactory(Provider4<Executor> executorProvider, Provider4<AdRequestConfig2> adRequestConfig2Provider, Provider4<SdkVersionInfo> sdkVersionInfoProvider) {
        this.executorProvider = executorProvider;
        this.adRequestConfig2Provider = adRequestConfig2Provider;
        this.sdkVersionInfoProvider = sdkVersionInfoProvider;
    }

    @Override
    public final Object get() {
        return new ProvidedInfoProvider(executorProvider.get(), adRequestConfig2Provider.get(), sdkVersionInfoProvider.get());
    }
}
