package app.ads2;

import java.util.Set;

public final class StateDispatcher extends ListenerRegistry<StateListener> {
    public StateDispatcher(Set<Binding<StateListener>> stateListenerSet) {
        super(stateListenerSet);
    }
}
