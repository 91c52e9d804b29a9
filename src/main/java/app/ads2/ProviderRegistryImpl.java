package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ProviderRegistryImpl implements Provider3 {
    public final Provider4<AdRequest2> adRequest2Provider;
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor> executorProvider;
    public final Provider4<WebCookieStore> webCookieStoreProvider;
    public final Provider4<AdRequestConfig2> adRequestConfig2Provider;
    public final Provider4<SdkVersionInfo> sdkVersionInfoProvider;

    public ProviderRegistryImpl(Provider4<AdRequest2> adRequest2Provider, Provider4<Context> contextProvider, Provider4<Executor> executorProvider, Provider4<WebCookieStore> webCookieStoreProvider, Provider4<AdRequestConfig2> adRequestConfig2Provider, Provider4<SdkVersionInfo> sdkVersionInfoProvider) {
        this.adRequest2Provider = adRequest2Provider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.webCookieStoreProvider = webCookieStoreProvider;
        this.adRequestConfig2Provider = adRequestConfig2Provider;
        this.sdkVersionInfoProvider = sdkVersionInfoProvider;
    }

    @Override
    public final Object get() {
        return new AppOpenRendererProvider(adRequest2Provider.get(), contextProvider.get(), executorProvider.get(), webCookieStoreProvider.get(), adRequestConfig2Provider.get(), sdkVersionInfoProvider.get());
    }
}
