package app.ads2;

public final class PresenterAdapter implements Provider3 {
    public final ServiceBinder serviceBinder;

    public PresenterAdapter(ServiceBinder serviceBinder) {
        this.serviceBinder = serviceBinder;
    }

    @Override
    public final Object get() {
        // The presenter view: ServiceBinder carries none
        throw new UnsupportedOperationException("The presenter view is not available");
    }
}
