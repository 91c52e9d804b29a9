package app.ads2;

public final class VideoStateTrackerFactory implements Provider3 {
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 devicePropertiesProvider;

    public VideoStateTrackerFactory(Provider4<AdRequestInfo> requestInfoProvider, Provider4 devicePropertiesProvider) {
        this.requestInfoProvider = requestInfoProvider;
        this.devicePropertiesProvider = devicePropertiesProvider;
    }

    @Override
    public final Object get() {
        return new VideoStateTracker(requestInfoProvider.get(), devicePropertiesProvider.get());
    }
}
