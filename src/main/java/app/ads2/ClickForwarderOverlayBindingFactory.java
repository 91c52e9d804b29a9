package app.ads2;

public final class ClickForwarderOverlayBindingFactory implements Provider3 {
    public final ListenerModule requestQueue;
    public final Provider4<ClickForwarder> clickForwarderProvider;

    public ClickForwarderOverlayBindingFactory(ListenerModule requestQueue, Provider4<ClickForwarder> clickForwarderProvider) {
        this.requestQueue = requestQueue;
        this.clickForwarderProvider = clickForwarderProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(clickForwarderProvider.get(), Executors2.executor);
    }
}
