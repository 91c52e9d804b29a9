package app.ads2;

public final class TouchEventTrackerHolder implements Provider3 {
    public final RequestContext requestContext;

    public TouchEventTrackerHolder(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    @Override
    public final Object get() {
        return new TouchEventTracker();
    }
}
