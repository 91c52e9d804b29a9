package app.ads2;

import java.util.Collections;

public final class TimingOpenListenersFactory implements Provider3 {
    public TimingOpenListenersFactory() {
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
