package app.ads2;

public final class RequestSignalSource {
    public final RequestContext requestSignalContext;

    public RequestSignalSource(RequestContext requestSignalContext) {
        this.requestSignalContext = requestSignalContext;
    }
}
