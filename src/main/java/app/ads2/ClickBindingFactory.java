package app.ads2;

public final class ClickBindingFactory implements Provider3 {
    public final EventModule eventModule;
    public final Provider4 adListenerSource;

    public ClickBindingFactory(EventModule eventModule, Provider4 adListenerSource) {
        this.eventModule = eventModule;
        this.adListenerSource = adListenerSource;
    }

    @Override
    public final Object get() {
        return new Binding<>(adListenerSource.get(), Executors2.executor);
    }
}
