package app.ads2;

public final class ShowBindingFactory implements Provider3 {
    public final EventModule eventModule;
    public final Provider4 adListenerSourceProvider;

    public ShowBindingFactory(EventModule eventModule, Provider4 adListenerSourceProvider) {
        this.eventModule = eventModule;
        this.adListenerSourceProvider = adListenerSourceProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(adListenerSourceProvider.get(), Executors2.executor);
    }
}
