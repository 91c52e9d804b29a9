package app.ads2;

import java.util.Set;

public final class StateEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<StateListener>>> stateListeners;

    public StateEmitterFactory(Provider4<Set<Binding<StateListener>>> stateListeners) {
        this.stateListeners = stateListeners;
    }

    @Override
    public final Object get() {
        return new StateEmitter(stateListeners.get());
    }
}
