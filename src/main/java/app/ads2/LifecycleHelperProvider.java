package app.ads2;

public final class LifecycleHelperProvider implements Provider3 {
    public final ServiceBinder mediaLoader;

    public LifecycleHelperProvider(ServiceBinder mediaLoader) {
        this.mediaLoader = mediaLoader;
    }

    @Override
    public final Object get() {
        // The lifecycle view: ServiceBinder carries none
        throw new UnsupportedOperationException("The lifecycle view is not available");
    }
}
