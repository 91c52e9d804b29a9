package app.ads2;

import java.util.Set;

public final class ThrottleDispatcher extends ListenerRegistry<ThrottleListener> {
    public ThrottleDispatcher(Set<Binding<ThrottleListener>> throttleListenerSet) {
        super(throttleListenerSet);
    }
}
