package app.ads2;

public final class PresenterAdapter implements Provider3 {
    public final ServiceBinder serviceBinder;

    public PresenterAdapter(ServiceBinder serviceBinder) {
        this.serviceBinder = serviceBinder;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
