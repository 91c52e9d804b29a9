package app.ads2;

public final class OverlayBindingFactory implements Provider3 {
    public final EventModule eventModule;
    public final Provider4<ImpressionRelay> impressionRelay;

    public OverlayBindingFactory(EventModule eventModule, Provider4<ImpressionRelay> impressionRelay) {
        this.eventModule = eventModule;
        this.impressionRelay = impressionRelay;
    }

    @Override
    public final Object get() {
        return new Binding<>(impressionRelay.get(), Executors2.executor);
    }
}
