package app.ads2;

import java.util.Collections;

public final class TimingAppEventListenersFactory implements Provider3 {
    public TimingAppEventListenersFactory() {
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
