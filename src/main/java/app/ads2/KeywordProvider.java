package app.ads2;

public final class KeywordProvider implements Provider3 {
    public final Provider4<AdRequestConfig2> adRequestConfig2Provider;

    public KeywordProvider(Provider4<AdRequestConfig2> adRequestConfig2Provider) {
        this.adRequestConfig2Provider = adRequestConfig2Provider;
    }

    @Override
    public final Object get() {
        return new FutureProvider(adRequestConfig2Provider.get());
    }
}
