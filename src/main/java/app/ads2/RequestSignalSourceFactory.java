package app.ads2;

public final class RequestSignalSourceFactory implements Provider3 {
    public final Provider4<RequestContext> requestContextForRequest;

    public RequestSignalSourceFactory(Provider4<RequestContext> requestContextForRequest) {
        this.requestContextForRequest = requestContextForRequest;
    }

    @Override
    public final Object get() {
        return new RequestSignalSource(requestContextForRequest.get());
    }
}
