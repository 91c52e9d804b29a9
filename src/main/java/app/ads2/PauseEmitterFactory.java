package app.ads2;

import java.util.Set;

public final class PauseEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<PauseListener>>> pauseListeners;

    public PauseEmitterFactory(Provider4<Set<Binding<PauseListener>>> pauseListeners) {
        this.pauseListeners = pauseListeners;
    }

    @Override
    public final Object get() {
        return new PauseEmitter(pauseListeners.get());
    }
}
