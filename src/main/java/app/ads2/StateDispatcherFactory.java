package app.ads2;

import java.util.Set;

public final class StateDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<StateListener>>> stateListenerSet;

    public StateDispatcherFactory(Provider4<Set<Binding<StateListener>>> stateListenerSet) {
        this.stateListenerSet = stateListenerSet;
    }

    @Override
    public final Object get() {
        return new StateDispatcher(stateListenerSet.get());
    }
}
