package app.ads2;

import java.util.Collections;

public final class ModuleEventListenersFactory implements Provider3 {
    public final ListenerModule listenerModule;

    public ModuleEventListenersFactory(ListenerModule listenerModule) {
        this.listenerModule = listenerModule;
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
