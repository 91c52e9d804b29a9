package app.ads2;

import java.util.Collections;

public final class TimingShowListenersFactory implements Provider3 {
    public TimingShowListenersFactory() {
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
