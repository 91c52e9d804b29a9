package app.ads2;

import java.util.Set;

public final class LoadEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<LoadListener>>> loadListeners;

    public LoadEmitterFactory(Provider4<Set<Binding<LoadListener>>> loadListeners) {
        this.loadListeners = loadListeners;
    }

    @Override
    public final Object get() {
        return new LoadEmitter(loadListeners.get());
    }
}
