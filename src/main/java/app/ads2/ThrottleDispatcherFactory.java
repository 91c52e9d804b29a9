package app.ads2;

import java.util.Set;

public final class ThrottleDispatcherFactory {
    public final Provider4<Set<Binding<ThrottleListener>>> throttleListenerSet;

    public ThrottleDispatcherFactory(Provider4<Set<Binding<ThrottleListener>>> throttleListenerSet) {
        this.throttleListenerSet = throttleListenerSet;
    }
}
