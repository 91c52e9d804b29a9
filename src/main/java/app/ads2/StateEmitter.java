package app.ads2;

import java.util.Set;

public final class StateEmitter extends ListenerRegistry<StateListener> {
    public StateEmitter(Set<Binding<StateListener>> stateListeners) {
        super(stateListeners);
    }
}
