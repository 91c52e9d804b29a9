package app.ads2;

import java.util.Collections;

public final class TimingEventListenersFactory implements Provider3 {
    public TimingEventListenersFactory() {
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
