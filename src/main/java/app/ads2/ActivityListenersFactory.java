package app.ads2;

import java.util.Collections;

public final class ActivityListenersFactory implements Provider3 {
    public final ListenerModule listenerModule;

    public ActivityListenersFactory(ListenerModule listenerModule) {
        this.listenerModule = listenerModule;
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
