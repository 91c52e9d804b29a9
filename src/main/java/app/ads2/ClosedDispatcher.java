package app.ads2;

import java.util.Set;

public final class ClosedDispatcher extends ListenerRegistry<ClosedListener> {
    public ClosedDispatcher(Set<Binding<ClosedListener>> closedListenerSet) {
        super(closedListenerSet);
    }
}
