package app.ads2;

public final class JsonConfigFactory implements Provider3 {
    public final Provider4<AdRequestInfo> requestInfoProvider;

    public JsonConfigFactory(Provider4<AdRequestInfo> requestInfoProvider) {
        this.requestInfoProvider = requestInfoProvider;
    }

    @Override
    public final Object get() {
        // The request JSON configuration: AdRequestInfo carries none
        throw new UnsupportedOperationException("The request JSON configuration is not available");
    }
}
