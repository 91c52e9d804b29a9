package app.ads2;

public final class RequestConfigFactory implements Provider3 {
    public final RequestContext requestContext;

    public RequestConfigFactory(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public final Object get() {
        return new AdRequestConfig2(requestContext);
    }

    public static RequestConfigFactory create(RequestContext requestContext) {
        return new RequestConfigFactory(requestContext);
    }
}
