package app.ads2;

import java.util.concurrent.Executor;

public final class OverlayBindingFactory implements Provider3 {
    public final EventModule eventModule;
    public final Provider4<ImpressionRelay> impressionRelay;

    public OverlayBindingFactory(EventModule eventModule, Provider4<ImpressionRelay> impressionRelay) {
        this.eventModule = eventModule;
        this.impressionRelay = impressionRelay;
    }

    @Override
    public final Object get() {
        return new Binding((T) eventModule, (Executor) impressionRelay.get());
    }
}
