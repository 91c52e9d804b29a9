package app.ads2;

public final class WebViewProviderSource implements Provider3 {
    public final Provider4 versionProvider;
    public final Provider4 clockSource;
    public final Provider4<AdConfiguration> httpClient;
    public final Provider4 sharedInstanceProvider;

    public WebViewProviderSource(Provider4 versionProvider, Provider4 clockSource, Provider4<AdConfiguration> httpClient, Provider4 sharedInstanceProvider) {
        this.versionProvider = versionProvider;
        this.clockSource = clockSource;
        this.httpClient = httpClient;
        this.sharedInstanceProvider = sharedInstanceProvider;
    }

    @Override
    public final Object get() {
        return new WebViewPool(versionProvider.get(), clockSource.get(), httpClient.get(), sharedInstanceProvider.get());
    }
}
