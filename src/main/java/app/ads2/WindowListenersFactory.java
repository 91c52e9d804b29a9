package app.ads2;

import java.util.Collections;

public final class WindowListenersFactory implements Provider3 {
    public final ListenerModule listenerModule;

    public WindowListenersFactory(ListenerModule listenerModule) {
        this.listenerModule = listenerModule;
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
