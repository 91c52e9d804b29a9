package app.ads2;

public final class RequestTrackerFactory implements Provider3 {
    public final Provider4<AdConfiguration> sessionProvider;
    public final Provider4<String> requestIdProvider;
    public final Provider4 requestRegistryProvider;

    public RequestTrackerFactory(Provider4<AdConfiguration> sessionProvider, Provider4<String> requestIdProvider, Provider4 requestRegistryProvider) {
        this.sessionProvider = sessionProvider;
        this.requestIdProvider = requestIdProvider;
        this.requestRegistryProvider = requestRegistryProvider;
    }

    @Override
    public final Object get() {
        // The request tracker: RequestTracker is abstract with no implementation
        throw new UnsupportedOperationException("The request tracker is not available");
    }
}
