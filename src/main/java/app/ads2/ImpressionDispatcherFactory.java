package app.ads2;

import java.util.Set;

public final class ImpressionDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ImpressionListener>>> impressionListenerSet;

    public ImpressionDispatcherFactory(Provider4<Set<Binding<ImpressionListener>>> impressionListenerSet) {
        this.impressionListenerSet = impressionListenerSet;
    }

    @Override
    public final Object get() {
        return new ImpressionDispatcher(impressionListenerSet.get());
    }
}
