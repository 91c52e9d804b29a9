package app.ads2;

import java.util.Set;

public final class ThrottleDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<ThrottleListener>>> throttleListenerSet;

    public ThrottleDispatcherFactory(Provider4<Set<Binding<ThrottleListener>>> throttleListenerSet) {
        this.throttleListenerSet = throttleListenerSet;
    }

    @Override
    public final Object get() {
        return new ThrottleDispatcher(throttleListenerSet.get());
    }
}
