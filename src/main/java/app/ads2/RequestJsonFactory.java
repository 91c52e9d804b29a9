package app.ads2;

public final class RequestJsonFactory implements Provider3 {
    public final Provider4<RequestConfig> requestConfigProvider;

    public RequestJsonFactory(Provider4<RequestConfig> requestConfigProvider) {
        this.requestConfigProvider = requestConfigProvider;
    }

    @Override
    public final Object get() {
        // The request JSON: RequestConfig carries none
        throw new UnsupportedOperationException("The request JSON is not available");
    }
}
