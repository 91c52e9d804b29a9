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
        return new AdExposureTracker(serviceBinder, hostContext.get(), requestOptions.get());
    }
}
