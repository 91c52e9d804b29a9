package app.ads2;

public final class ExposureTrackerFactory implements Provider3 {
    public final ServiceBinder serviceBinder;
    public final Provider4 hostContext;
    public final Provider4 requestOptions;

    public ExposureTrackerFactory(ServiceBinder serviceBinder, Provider4 hostContext, Provider4 requestOptions) {
        this.serviceBinder = serviceBinder;
        this.hostContext = hostContext;
        this.requestOptions = requestOptions;
    }

    @Override
    public final Object get() {
        // AdExposureTracker's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("AdExposureTracker is not built from these bindings");
    }
}
