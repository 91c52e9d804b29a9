package app.ads2;

import java.util.Set;

public final class ReadyEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<ReadyListener>>> readyListeners;

    public ReadyEmitterFactory(Provider4<Set<Binding<ReadyListener>>> readyListeners) {
        this.readyListeners = readyListeners;
    }

    @Override
    public final Object get() {
        return new ReadyEmitter(readyListeners.get());
    }
}
