package app.ads2;

public final class JsonConfigProvider implements Provider3 {
    public final Provider4<AdConfiguration> httpClient;

    public JsonConfigProvider(Provider4<AdConfiguration> httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public final Object get() {
        // The JSON configuration: AdConfiguration carries none
        throw new UnsupportedOperationException("The JSON configuration is not available");
    }
}
