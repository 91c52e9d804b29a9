package app.ads2;

public final class ResponseAdapterFactory implements Provider3 {
    public final AdResponseHolder responseHolder;
    public final Provider4<ResponseProcessor> responseProcessorProvider;

    public ResponseAdapterFactory(AdResponseHolder responseHolder, Provider4<ResponseProcessor> responseProcessorProvider) {
        this.responseHolder = responseHolder;
        this.responseProcessorProvider = responseProcessorProvider;
    }

    @Override
    public final Object get() {
        // The response adapter's class is not written yet
        throw new UnsupportedOperationException("The response adapter is not available");
    }
}
