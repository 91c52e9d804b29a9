package app.ads2;

import java.util.Set;

public final class ClosedDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ClosedListener>>> closedListenerSet;

    public ClosedDispatcherFactory(Provider4<Set<Binding<ClosedListener>>> closedListenerSet) {
        this.closedListenerSet = closedListenerSet;
    }

    @Override
    public final Object get() {
        return new ClosedDispatcher(closedListenerSet.get());
    }
}
