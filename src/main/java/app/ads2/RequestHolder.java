package app.ads2;

public final class RequestHolder implements Provider3 {
    public final RequestContext requestContext;

    public RequestHolder(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public final Object get() {
        return requestContext.extras;
    }
}
