package app.ads2;

public final class RequestConfigFactory implements Provider3 {
    public final RequestContext requestContext;

    public RequestConfigFactory(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public final Object get() {
        return create(requestContext);
    }

    /** The request's configuration (its ad format) is held by its context. */
    public static AdRequestConfig2 create(RequestContext requestContext) {
        return requestContext.adFormat;
    }
}
