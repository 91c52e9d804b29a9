package app.ads2;

import java.util.Set;

public final class ShowEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<ShowListener>>> showListeners;

    public ShowEmitterFactory(Provider4<Set<Binding<ShowListener>>> showListeners) {
        this.showListeners = showListeners;
    }

    @Override
    public final Object get() {
        return new ShowEmitter(showListeners.get());
    }
}
