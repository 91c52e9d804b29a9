package app.ads2;

import java.util.Set;

public final class ImpressionEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ImpressionListener>>> impressionListeners;

    public ImpressionEventDispatcherFactory(Provider4<Set<Binding<ImpressionListener>>> impressionListeners) {
        this.impressionListeners = impressionListeners;
    }

    @Override
    public final Object get() {
        return new ImpressionEventDispatcher(impressionListeners.get());
    }
}
